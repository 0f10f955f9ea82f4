package com.talvarex.dev.androidtwelvewidgets.ui.configure.base

/*
 * Names under which configure screens of other app versions extend the Compose configure base.
 * Each is that base: the screens override its WidgetPreview / AdditionalContent / updateWidget.
 */

typealias WidgetConfigureActivity = BaseComposeConfigurationActivity

typealias BasicWidgetConfigureActivity = BaseComposeConfigurationActivity

typealias EntryPointAppWidgetConfigureActivity = BaseComposeConfigurationActivity

typealias WidgetConfiguratorActivity = BaseComposeConfigurationActivity

typealias DaggerWidgetConfigurationActivity = BaseComposeConfigurationActivity

typealias BaseSmallWidgetConfigureActivity = BaseComposeConfigurationActivity

typealias WidgetConfigurationActivity = BaseComposeConfigurationActivity
