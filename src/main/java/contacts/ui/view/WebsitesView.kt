/*
 * Declares a list view of website entries; DataEntityListView receives the website data factory
 * and the factory that builds each row's view.
 */
package contacts.ui.view

import android.content.Context
import android.util.AttributeSet

import unnamed.DataFactories
import unnamed.DataViewFactories

class WebsitesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : DataEntityListView<Any, DataEntityView<Any>>(
    context = context,
    attrs = attrs,
    defStyle = defStyle,
    dataFactory = DataFactories.WEBSITE,
    dataViewFactory = DataViewFactories.WEBSITE,
)
