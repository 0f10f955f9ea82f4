package com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import unnamed.DrawableIds
import unnamed.StringResources

/**
 * The first start's welcome screen (its first-commit form, OnboardingComponents.WelcomeContent,
 * stays out of the build: ~30 invented helper names): the logo, the welcome title and message,
 * revealed after revealWelcomeScreen's pause, and a button that calls [goStraightToStorageAccess].
 */
@Composable
fun WelcomeContent(goStraightToStorageAccess: () -> Unit) {
    val visible = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { revealWelcomeScreen(visible) }
    Column(
        Modifier.fillMaxSize().safeDrawingPadding().padding(24.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(DrawableIds.app_logo_v2), null, Modifier.padding(top = 48.dp).size(160.dp))
        AnimatedVisibility(visible.value, enter = fadeIn(tween(800))) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(StringResources.welcome_title), style = MaterialTheme.typography.headlineMedium, textAlign = TextAlign.Center)
                Text(stringResource(StringResources.welcome_message), Modifier.padding(12.dp), textAlign = TextAlign.Center)
            }
        }
        Button(onClick = goStraightToStorageAccess, Modifier.fillMaxWidth()) { Text(stringResource(StringResources.button_continue)) }
    }
}
