/*
 * Shows the account's details in editable fields and emits save and photo-choice events. The first
 * non-null account fills the fields once. Later renders only refresh the photo, the save button's
 * enabled state and the loader. Saving reads the fields back into update params and maps the
 * gender spinner's position through genders, so that list and the spinner's three labels must stay
 * in the same order.
 */
package com.talsatro.perfectgym.profile.edit

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.databinding.EditProfilePhotoDialogBinding
import com.talsatro.perfectgym.databinding.EditProfileScreenBinding
import com.talsatro.perfectgym.entitiesendpoint.UpdateAccountParams
import com.talsatro.perfectgym.util.PhotoSource
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImageWithSpinner
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable
import org.threeten.bp.LocalDate

/**
 * The genders the API knows, after "not given".
 */
private val genders = listOf(null, "Female", "Male")

class EditProfileScreen(context: Context) : LinearLayout(context), PGView<EditProfile.State, EditProfile.Event> {

    init {
        orientation = VERTICAL
        inflate(R.layout.edit_profile_screen, true)
    }

    // Photo choices from the dialog are pushed here and merged into events. The dialog's buttons
    // are created only when it opens, after events has been built.
    private val photoS = PublishRelay.create<EditProfile.Event>()

    // This runs after the init block above, because initializers run in declaration order. The
    // layout must already be inflated before bind can find its child views.
    private val binding = EditProfileScreenBinding.bind(this).apply {
        // The cast requires the screen's context to be an Activity, which holds for
        // EditProfileActivity.
        editProfileBackButton.setOnClickListener { (context as Activity).onBackPressed() }
        listOf(
            firstNameInput to R.string.edit_profile_first_name,
            lastNameInput to R.string.edit_profile_last_name,
            nickNameInput to R.string.edit_profile_nick_name,
            emailInput to R.string.edit_profile_email,
            phoneInput to R.string.edit_profile_phone,
            instagramInput to R.string.edit_profile_instagram
        ).forEach { (input, title) -> input.title = DI.translate(title) }
        // The email is shown but cannot be edited, and typedParams never reads it back.
        emailInput.isEnabled = false
        // The labels are in the same order as genders (none, female, male), so a spinner position
        // indexes that list directly.
        editProfileGenderSpinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, listOf(
            DI.translate(R.string.edit_profile_gender_none), DI.translate(R.string.edit_profile_gender_female), DI.translate(R.string.edit_profile_gender_male)
        ))
        editProfilePhotoView.setOnClickListener { choosePhoto() }
    }

    /**
     * The fields are filled once, from the first account shown, so that later renders keep what
     * the user typed.
     */
    private var isFilled = false

    // Each throttled save click reads the fields at that moment through typedParams.
    override val events: Observable<EditProfile.Event> = Observable.merge(
        photoS,
        binding.editProfileSaveButton.throttledClicks().map { EditProfile.Event.Save(typedParams()) }
    )

    override fun render(state: EditProfile.State?) {
        val account = state?.account
        // The photo follows every state, unlike the fields, so a new photo shows while the user's
        // typing is kept.
        binding.editProfilePhotoView.loadImageWithSpinner(account?.photoUrl, R.drawable.ic_profile_photo, centerCrop = true)
        if (account != null && !isFilled) fill(account)
        // Save stays off until an account is known and while an update runs. A null state leaves
        // it off.
        binding.editProfileSaveButton.isEnabled = account != null && !state.isBusy
        binding.loader.root.setVisible(state?.isBusy == true)
    }

    private fun fill(account: DbAccount) = with(binding) {
        isFilled = true
        firstNameInput.text = account.firstName
        lastNameInput.text = account.lastName
        nickNameInput.text = account.nickName.orEmpty()
        emailInput.text = account.email
        phoneInput.text = account.phoneNumber.orEmpty()
        instagramInput.text = account.instagramUrl.orEmpty()
        // Only the first ten characters are parsed. For example, 1990-05-17T00:00:00 gives
        // 1990-05-17. A null birthdate clears the date.
        editProfileBirthdateLayout.date = account.birthdate?.let { LocalDate.parse(it.take(10)) }
        // A gender missing from genders gives indexOf -1, which is raised to 0, the "not given"
        // entry. "Male" selects position 2.
        editProfileGenderSpinner.setSelection(genders.indexOf(account.gender).coerceAtLeast(0))
    }

    // Blank optional fields are sent as null rather than as empty strings. First and last name are
    // sent as typed, even when blank.
    private fun typedParams() = with(binding) {
        UpdateAccountParams(
            firstName = firstNameInput.text,
            lastName = lastNameInput.text,
            nickName = nickNameInput.text.ifBlank { null },
            phoneNumber = phoneInput.text.ifBlank { null },
            birthdate = editProfileBirthdateLayout.date?.toString(),
            gender = genders[editProfileGenderSpinner.selectedItemPosition.coerceAtLeast(0)],
            instagramUrl = instagramInput.text.ifBlank { null }
        )
    }

    // Builds and shows the dialog, then labels its two buttons. Each button closes the dialog and
    // emits ChoosePhoto with its source.
    private fun choosePhoto() {
        val dialogBinding = EditProfilePhotoDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(dialogBinding.root).show()
        dialogBinding.takePhotoButton.text = DI.translate(R.string.edit_profile_take_photo)
        dialogBinding.useExistingPhotoButton.text = DI.translate(R.string.edit_profile_use_existing_photo)
        mapOf(dialogBinding.takePhotoButton to PhotoSource.CAMERA, dialogBinding.useExistingPhotoButton to PhotoSource.GALLERY).forEach { (button, source) ->
            button.setOnClickListener {
                // The dialog is closed before the event is emitted.
                dialog.dismiss()
                photoS.accept(EditProfile.Event.ChoosePhoto(source))
            }
        }
    }
}
