/*
 * Lists the beta-test features, each paired with its property name string.
 */
package com.zenbetor.viconnect.logic.betatest

enum class BetaTestFeature(val propertyName: String) {
    FriendsAndFamily("FriendsAndFamily"),
    Geofencing("Geofencing"),
    HeatingCurveDiy("HeatingCurveDiy")
}
