package unnamed

/** The notification widget's name for the Compose configure base. */
typealias AbsWidgetConfigureActivity = com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
