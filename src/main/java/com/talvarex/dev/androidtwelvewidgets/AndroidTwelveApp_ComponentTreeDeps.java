/*
 * Empty package-private class that declares no fields, methods or constructors.
 */
package com.talvarex.dev.androidtwelvewidgets;

class AndroidTwelveApp_ComponentTreeDeps {
}
