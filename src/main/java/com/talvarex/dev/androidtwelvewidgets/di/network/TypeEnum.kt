/*
 * Names the roles that qualifier values can select; both network qualifiers key on these.
 */
package com.talvarex.dev.androidtwelvewidgets.di.network

enum class TypeEnum {
    URL,
    RETROFIT,
    API,
    REMOTE_DATA_SOURCE,
    INTERCEPTOR,
    HTTP_CLIENT
}
