/*
 * Immutable, all-optional description of one dialog, passed whole to DialogView.render; a null
 * field means that part is absent.
 */
package com.talsatro.perfectgym.views.dialog

data class DialogState<out ContentStateT>(
    val iconResId: Int? = null,
    val contentState: ContentStateT? = null,
    val title: String? = null,
    val titleTextSize: Float? = null,
    val description: String? = null,
    val cancelText: String? = null,
    val confirmText: String? = null
)
