package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A settings row's switch; with [checkIcon] the thumb shows a check mark while on. */
@Composable
fun SettingSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier?, checkIcon: Boolean, colors: SwitchColors?) =
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier ?: Modifier,
        thumbContent = if (checkIcon && checked) ({ Icon(painterResource(android.R.drawable.checkbox_on_background), null, Modifier.size(16.dp)) }) else null,
        colors = colors ?: SwitchDefaults.colors(),
    )

/** A settings entry that asks for an access: the pulsing access card. */
@Composable
fun SettingsField(@DrawableRes iconResId: Int, @ColorRes iconTint: Int, label: String, onClick: () -> Unit) =
    BorderAnimatedLabel(icon = iconResId, iconColor = iconTint, text = label, onClick = onClick)
