/*
 * Renders the check-in QR code state: the club name and address, a loader while the code is made,
 * the code drawn as a bitmap, a countdown, and, once the code expired, a button whose taps are the
 * only event sent.
 */
package com.talsatro.perfectgym.checkin.qrcode

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.CheckInQrCodeScreenBinding
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.throttledClicks
import io.reactivex.Observable

/**
 * Size in pixels passed to the QR bitmap maker.
 */
private const val QR_CODE_SIZE_PX = 600

/**
 * The club's check-in QR code with the time it stays valid; once it ran out (or none could be
 * made) the code is hidden and a new one can be asked for.
 */
class CheckInQrCodeScreen(context: Context) : FrameLayout(context), PGView<CheckInQrCode.State, CheckInQrCode.Event> {

    private val binding = CheckInQrCodeScreenBinding.inflate(LayoutInflater.from(context), this)
    override val events: Observable<CheckInQrCode.Event> = binding.generateNewCodeButton.throttledClicks().map { CheckInQrCode.Event.GenerateNewCode }
    val toolbar: Toolbar get() = binding.toolbar
    /**
     * The code the image view holds now, so a bitmap is only made again when the code text
     * changes, not on every countdown tick.
     */
    private var shownQrCode: String? = null

    init {
        binding.toolbar.title = DI.translate(R.string.android_check_in_qr_code_title)
    }

    override fun render(state: CheckInQrCode.State?) {
        val secondsLeft = state?.secondsOfValidityLeft
        // An expired code counts as no code: its layout is hidden and the image cleared even
        // though the state may still carry the text.
        val qrCode = state?.qrCode?.takeUnless { state.isExpired }
        binding.clubNameView.text = state?.clubName
        binding.clubAddressView.text = state?.clubAddress
        binding.loader.root.isVisible = state?.isLoading == true
        binding.qrCodeLay.isVisible = qrCode != null
        if (qrCode != shownQrCode) {
            shownQrCode = qrCode
            binding.qrCodeView.setImageBitmap(qrCode?.let { DI.providePerfectGymQrCodeUtils().createQrCodeBitmap(it, QR_CODE_SIZE_PX) })
        }
        binding.endOfValidityLabel.isVisible = secondsLeft != null && secondsLeft > 0
        // E.g. 125 seconds shows 2:05; 0 shows the expired text; null, while loading, clears the
        // text.
        binding.endOfValidityView.text = when {
            secondsLeft == null -> null
            secondsLeft == 0L -> DI.translate(R.string.android_check_in_expired)
            else -> "%d:%02d".format(secondsLeft / 60, secondsLeft % 60)
        }
        binding.generateNewCodeButton.isVisible = state?.isExpired == true
    }
}
