/*
 * Declares a single-field entry view for a SIP address, passing a fixed input type and a hint
 * string to DataEntityView.
 */
package contacts.ui.view

import android.content.Context
import android.util.AttributeSet

import unnamed.StringResources

class SipAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : DataEntityView<Any>(
    context = context,
    attrs = attrs,
    defStyle = defStyle,
    inputType = 32,
    hintResId = StringResources.contacts_ui_sip_address_hint,
)
