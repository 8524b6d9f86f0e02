/*
 * Adds no members to LevelListLocator; the heating, cooling and unknown-level locators implement
 * it.
 */
package com.zenbetor.vicare.service.resource.level.list

interface LevelListLocators: LevelListLocator {
}
