/*
 * Builders for two-button dialogs with no custom content, with default texts resolved through
 * DI.translate.
 */
package com.talsatro.perfectgym.views.dialog.confirmation

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.views.dialog.DialogState

/**
 * Nothing? as the content type fits any DialogView because DialogState is covariant; contentState
 * stays null, so any content view stays hidden.
 */
fun confirmationDialog(
    title: String,
    cancelText: String = DI.translate(R.string.glossary_cancel),
    confirmText: String = DI.translate(R.string.android_common_dialog_button_confirm),
    icon: Int = R.drawable.ic_question,
    description: String? = null
): DialogState<Nothing?> = DialogState(
    iconResId = icon,
    title = title,
    description = description,
    cancelText = cancelText,
    confirmText = confirmText
)

/**
 * No icon is set here, so DialogView hides it; both button labels are fixed.
 */
fun confirmationDialogWithDescription(title: String, description: String): DialogState<Nothing?> = DialogState(
    title = title,
    description = description,
    cancelText = DI.translate(R.string.glossary_no),
    confirmText = DI.translate(R.string.android_common_dialog_button_quit)
)
