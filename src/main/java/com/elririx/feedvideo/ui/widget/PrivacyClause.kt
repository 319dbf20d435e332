/*
 * Shows the privacy policy consent dialog on the splash screen and calls onAgree once the user
 * accepts, or at once if acceptance was stored before. Declining swaps in a reminder dialog whose
 * exit button finishes the activity and whose accept button records acceptance just like the
 * first. Both dialogs share one AlertDialog field, which showDialog replaces. Both render string
 * resources whose URLSpans are swapped for ClickableSpans: the URL goBackDialog reopens the main
 * dialog, and any other opens an in-app web page through RouteUtils.
 */
package com.elririx.feedvideo.ui.widget

import android.app.AlertDialog
import android.os.Build
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.elririx.feedvideo.R
import com.elririx.feedvideo.databinding.DialogSplashBinding
import com.elririx.feedvideo.databinding.DialogSplashPolicyReminderBinding
import com.elririx.feedvideo.ui.activity.SplashScreenActivity
import com.elririx.lib.foundation.utils.SystemUtils
import com.elririx.view.datastore.MyAppDataStore
import com.elririx.view.utils.RouteUtils
import com.orhanobut.logger.Logger

class PrivacyClause(
    private val activity: SplashScreenActivity
) {

    /**
     * Set by checkNeedShowPrivacyPolicy before any dialog appears; both accept buttons read it.
     */
    lateinit var onAgree: () -> Unit
    /**
     * Holds whichever of the two dialogs is showing; each showDialog call dismisses the old one
     * first.
     */
    private var dialog: AlertDialog? = null

    fun checkNeedShowPrivacyPolicy(onAgree: () -> Unit) {
        this.onAgree = onAgree
        // Stored acceptance skips every dialog.
        if (MyAppDataStore.isPrivacyPolicyAccepted()) {
            //用户已接受隐私条款
            onAgree()
        } else {
            //用户还未接受隐私条款
            dialog?.dismiss()
            show()
        }
    }

    private fun show() {
        var dialogBinding =
            DataBindingUtil.inflate<DialogSplashBinding>(
                activity.layoutInflater,
                R.layout.dialog_splash,
                null,
                false
            )

        dialogBinding.tvContent.setLinkTextColor(
            ResourcesCompat.getColor(
                activity.resources,
                R.color.linkColor,
                activity.theme
            )
        )
        // getText, unlike getString, keeps the resource's styling spans, which setTextViewHtml
        // then scans for URLSpans.
        setTextViewHtml(dialogBinding.tvContent, activity.getText(R.string.privacy_policy_content))

        // Inter-word justification exists only from API 26 (O), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @Suppress("NewApi")
            dialogBinding.tvContent.justificationMode =
                JUSTIFICATION_MODE_INTER_WORD
        }

        // Declining is not final: the consent dialog is replaced by the reminder dialog.
        dialogBinding.tvExit.setOnClickListener {
            dialog?.dismiss()
            againShowPrivacyPolicyDialog()
        }
        // Acceptance is stored before onAgree runs, so a later checkNeedShowPrivacyPolicy call
        // takes the early path.
        dialogBinding.tvSure.setOnClickListener {
            dialog?.dismiss()
            MyAppDataStore.privacyPolicyAccepted()
            onAgree()
            Logger.d("用户接受隐私条款")
        }
        showDialog(dialogBinding.root)
    }

    private fun showDialog(view: View) {
        dialog?.dismiss()
        // The dialog is not cancelable and ignores outside touches, so back or a stray tap cannot
        // bypass the choice; it closes only through its buttons or code.
        dialog = AlertDialog.Builder(
            ContextThemeWrapper(activity, R.style.Theme_AppCompat_Light_Dialog)
        ).setCancelable(false).create().apply {
            setCanceledOnTouchOutside(false)//点击Dialog外部区域不关闭Dialog
        }
        // The custom view is set with zero spacing on every side.
        dialog?.setView(view, 0, 0, 0, 0)
        dialog?.show()
        // The width is set after show() and fixed at 300 dp, converted to pixels by
        // SystemUtils.dp2px.
        var layoutParams = dialog?.window?.attributes
        layoutParams?.width = SystemUtils.dp2px(300)//定义宽度
        dialog?.window?.attributes = layoutParams
    }

    private fun setTextViewHtml(textView: TextView, html: CharSequence) {
        val sequence = SpannableStringBuilder(html)
        // Every URLSpan in the whole text is replaced; text without links is shown unchanged.
        val urlSpans = sequence.getSpans(0, html.length, URLSpan::class.java)
        for (span in urlSpans) {
            makeLinkClickable(sequence, span)
        }
        textView.text = sequence
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        @Suppress("NewApi")
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun makeLinkClickable(
        spannableStringBuilder: SpannableStringBuilder,
        urlSpan: URLSpan
    ) {
        // The new span copies the old span's start, end and flags, so it covers exactly the same
        // text.
        val start = spannableStringBuilder.getSpanStart(urlSpan)
        val end = spannableStringBuilder.getSpanEnd(urlSpan)
        val flags = spannableStringBuilder.getSpanFlags(urlSpan)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                Logger.d("Clicked " + urlSpan.url)
                // goBackDialog is a marker URL rather than a page: tapping it from the reminder
                // rebuilds the first consent dialog.
                when (urlSpan.url) {
                    "goBackDialog" -> {
                        show()
                    }
                    else -> {
                        RouteUtils.forwardToDetail(
                            activity,
                            urlSpan.url,
                            "",
                            false,
                            "",
                            100,
                            -1,
                            "NormalWebActivity"
                        )
                    }
                }
            }

            // Keeps the link colour from setLinkTextColor but drops the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds);
                ds.isUnderlineText = false
            }
        }
        spannableStringBuilder.setSpan(clickable, start, end, flags)
        // The URLSpan is removed so only the custom click handler reacts to taps.
        spannableStringBuilder.removeSpan(urlSpan)
    }

    /**
     * Second-chance dialog, shown after the user declines the first one.
     */
    private fun againShowPrivacyPolicyDialog() {
        Logger.d("显示个人信息保护指引")
        var dialogBinding =
            DataBindingUtil.inflate<DialogSplashPolicyReminderBinding>(
                activity.layoutInflater,
                R.layout.dialog_splash_policy_reminder,
                null,
                false
            )
        dialogBinding.tvContent.setLinkTextColor(
            ResourcesCompat.getColor(
                activity.resources,
                R.color.linkColor,
                activity.theme
            )
        )
        dialogBinding.tvTitle.setText(R.string.privacy_policy_reminder)
        setTextViewHtml(
            dialogBinding.tvContent,
            activity.getText(R.string.personal_information_protection_guidelines)
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @Suppress("NewApi")
            dialogBinding.tvContent.justificationMode = JUSTIFICATION_MODE_INTER_WORD
        }
        dialogBinding.tvExit.setOnClickListener {
            // Exiting here finishes the activity without storing acceptance, so the next
            // checkNeedShowPrivacyPolicy call asks again.
            activity.finish()
        }
        dialogBinding.tvSure.setOnClickListener {
            // Same acceptance path as the first dialog: store the choice, then continue with
            // onAgree.
            dialog?.dismiss()
            MyAppDataStore.privacyPolicyAccepted()
            onAgree()
        }
        showDialog(dialogBinding.root)
    }

}
