/*
 * Places an item alone, or at the top, middle or bottom of a group.
 */
package com.zenbetor.vicare.screen.energy.base.items;

public enum Position {
    Detached, Top, Middle, Bottom
}
