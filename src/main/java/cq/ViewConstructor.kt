package cq

/**
 * Marks the (Context, AttributeSet) constructor of a custom view, the one the layout inflater
 * calls (CurrentTemperatureBubble).
 */
@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
annotation class ViewConstructor
