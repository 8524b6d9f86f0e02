package com.zenbetor.vicare.service.appwidget;

/**
 * The manager that keeps the app widgets' data current (WidgetManagerImpl). No member is called
 * through this type in the tree; the implementation works through its lifecycle callbacks.
 */
public interface WidgetManager {
}
