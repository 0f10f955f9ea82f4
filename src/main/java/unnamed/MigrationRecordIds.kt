package unnamed

/** The app widget id that a record configures (its key). */
val MigrationRecord.appWidgetId: Int get() = widgetId

/** The request code of a widget's PendingIntents: its id, so two widgets' intents stay apart. */
val MigrationRecord.requestCode: Int get() = widgetId
