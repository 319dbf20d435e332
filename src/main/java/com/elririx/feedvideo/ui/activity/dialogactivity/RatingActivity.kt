/*
 * Shows a rating prompt as a dialog-styled activity whose text, buttons and header image come from
 * a ViewModel built on a RatingDialog config and on counters kept in preferences. The activity
 * creates the ViewModel, binds it to the data-binding layout, counts each showing, and forwards
 * back, resume and destroy events to it. For the implore action, progress through a two-step flow
 * is stored in preferences, so each showing reads the saved step. Other actions record when
 * confirm was tapped, and on the next resume the elapsed time decides whether the rating counts as
 * done. Exits made through the ViewModel set a result code and finish without a transition
 * animation.
 */
package com.elririx.feedvideo.ui.activity.dialogactivity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.elririx.feedvideo.R
import com.elririx.feedvideo.databinding.ActivityRatingDialogBinding
import com.elririx.feedvideo.utils.MyAppPreferences
import com.orhanobut.logger.Logger
import io.reactivex.disposables.CompositeDisposable

class RatingActivity : Activity() {
    companion object {
        /**
         * An activity that ends without calling setResult, such as by a touch outside, also
         * reports this same code to its caller.
         */
        const val RESULT_CODE_STAY = Activity.RESULT_CANCELED  // 为 0
        const val RESULT_CODE_EXIT = 1

        /**
         * Threshold on the stored back-press counter during implore step 1; the press that would
         * reach it advances the saved step instead of storing the count.
         */
        const val INCREMENT_STEP_BY_BACK_PRESSED_TIMES = 3
        /**
         * Stored under "rating_dialog_implore_step" and also used as the index into
         * RatingDialog.steps.
         */
        const val IMPLORE_STEP_1 = 0
        const val IMPLORE_STEP_2 = 1

        const val ACTION_REWARD = "reward"
        const val ACTION_IMPLORE = "implore"
        const val ACTION_ENABLE_CHANNEL = "enable_channel"

        /**
         * Returns a new config built from fixed literals on every call; its next_action
         * "nextaction" matches none of the ACTION constants, so the ViewModel takes its
         * non-implore branches.
         */
        fun createRatingDialog(): RatingDialog {
            return RatingDialog("title",
                    11,
                    "确认",
                    "app_store_target",
                    "nextaction",
                    "extra_channel",
                    mutableListOf(RatingDialog.Step("step", "确定", "取消")),
                    mutableListOf(RatingDialog.Reward("name", "desc", "图片")))
        }

    }

    /**
     * Assigned in onCreate before binding, so any access before that throws.
     */
    lateinit var viewModel: ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel must exist before bindTo, which stores the binding and attaches the field
        // listeners.
        viewModel = ViewModel(this)
        val binding = DataBindingUtil.setContentView<ActivityRatingDialogBinding>(
                this, R.layout.activity_rating_dialog)
        viewModel.bindTo(binding)
        // Runs on every onCreate, so a recreated activity is counted again.
        MyAppPreferences(this).addRatingDialogShownTimes()
    }

    /**
     * super is not called; the ViewModel always finishes the activity itself.
     */
    override fun onBackPressed() {viewModel.onBackPressed() }

    /**
     * 完全无动画退出
     */
    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }

    override fun onResume() {
        super.onResume()
        // Resume is where the ViewModel judges how long the user stayed away after tapping
        // confirm.
        viewModel.onResume()
    }

    /**
     * Subscriptions are disposed before the framework teardown in super.onDestroy.
     */
    override fun onDestroy() { viewModel.onDestroy(); super.onDestroy() }

    /**
     * rewards must not be empty: the ViewModel calls random() on it while being constructed, and
     * random() throws on an empty list.
     */
    data class RatingDialog(
            /**
             * 标题
             */
            var title: String? = null,

            var activity: Int? = null,

            /**
             * 对于各个业务的 button 文本进行赋值
             */
            var positive_button_text: String? = null,

            /**
             * 目标应用商店，应用商店的包名
             */
            var app_store_target: String? = null,

            /**
             * 用户点击确定按钮之后，如何跳转
             */
            var next_action: String? = null,

            var extra_channel: String? = null,

            /**
             * 对于 next_action 为 implore 用于存储具体的 steps 数据
             */
            var steps: List<Step> = emptyList(),

            /**
             * 奖励列表，随机取其中一项展示
             */
            var rewards: List<Reward> = emptyList(),
            ) {

        /**
         * One entry per implore stage, read by the stored step value, 0 or 1.
         */
        data class Step(
                /**
                 * 标题
                 */
                var title: String? = null,

                /**
                 * positive button
                 */
                var positive_button_text: String? = null,

                /**
                 * negative button
                 */
                var negative_button_text: String? = null)

        /**
         * A non-null image is passed unchanged to Glide's load for the header.
         */
        data class Reward(

                /**
                 * name
                 */
                var name: String? = null,

                /**
                 * desc
                 */
                var desc: String? = null,

                /**
                 *  图片
                 */
                var image: String? = null)
    }

    /*
      --------------------------------
      处理activity具体的业务逻辑
      --------------------------------
     */
    class ViewModel(val activity: Activity): BaseObservable() {
        /**
         * FILL_ORDER_FORM is the only state in which touching outside does not close the dialog.
         */
        enum class UIState { REQUEST_RATE, FILL_ORDER_FORM, COMPLETE }
        /**
         * Changed only in onResume; once RATE_SUCCESS it stays there, because the short-stay
         * branch requires a different state.
         */
        enum class RatingState { INITIAL, TIME_NOT_ENOUGH, RATE_SUCCESS }

        @get: Bindable
        var ratingState = RatingState.INITIAL
            set(value) {
                field = value
                // message and positiveButtonText are computed from ratingState and have no
                // setters, so views bound to them refresh only through notices raised here.
                notifyPropertyChanged(33)
                notifyPropertyChanged(27)
                notifyPropertyChanged(19)
            }

        @get: Bindable
        var uiState = UIState.REQUEST_RATE
            set(value) {
                field = value
                notifyPropertyChanged(31)
                // Outside-touch dismissal is turned off while the form is shown and back on for
                // every other state.
                activity.setFinishOnTouchOutside(value != UIState.FILL_ORDER_FORM)
            }

        /**
         * A getter, so the config is rebuilt on every read and holds no state between reads.
         */
        private val dialogEntity get() = createRatingDialog()

        private val nextAction get() = dialogEntity.next_action

        private lateinit var binding: ActivityRatingDialogBinding

        /**
         * Lazy, so the system service is looked up only when a field first gains focus.
         */
        private val inputMethodManager by lazy { activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }

        private val onFocusListener by lazy {
            // Shared by all three form fields; only gaining focus asks for the keyboard, and
            // losing focus does nothing.
            View.OnFocusChangeListener { view, hasFocus ->
                if(hasFocus) inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        // 获取                       到一个随机项真的好吗？
        private val reward = dialogEntity.rewards.random()

        /**
         * With the built-in config, INITIAL shows the reward's "desc"; if desc were null it would
         * fall back to the title, then to an empty string.
         */
        @get: Bindable  val message: String
            get() = if(nextAction == ACTION_IMPLORE) {
                    dialogEntity.steps[imploreStep].title ?: ""
                } else {
                    when(ratingState) {
                        RatingState.INITIAL -> {
                            reward.desc ?: dialogEntity.title ?: ""
                        }
                        RatingState.TIME_NOT_ENOUGH ->
                            getString(R.string.please_rate_app_time_not_enough)
                        RatingState.RATE_SUCCESS ->
                            getString(R.string.please_rate_app_rated)
                    }
                }

        /**
         * Outside implore mode, INITIAL prefers the configured text and falls back to a string
         * resource.
         */
        @get: Bindable val positiveButtonText: String
            get() {
                return if(nextAction == ACTION_IMPLORE) {
                    dialogEntity.steps[imploreStep].positive_button_text ?: ""
                } else {
                    when(ratingState) {
                        RatingState.INITIAL ->  {
                            dialogEntity.positive_button_text ?: getString(R.string.rating_goto_market_button)
                        }
                        RatingState.TIME_NOT_ENOUGH ->
                            getString(R.string.rating_goto_market_button_time_not_enough)
                        RatingState.RATE_SUCCESS ->
                            getString(R.string.rating_goto_market_button_rated)
                    }
                }
            }

        /**
         * Only implore mode takes the text from the stored step; other actions use one fixed
         * resource.
         */
        @get: Bindable
        val negativeButtonText: String
            get() = if(nextAction == ACTION_IMPLORE) {
                dialogEntity.steps[imploreStep].negative_button_text ?: ""
            } else {
                getString(R.string.rating_negative_button)
            }

        /**
         * Guards onSubmitButtonClicked against repeated taps once postOrderRequest has run.
         */
        @get: Bindable
        var submitting = false
            set(value) {
                field = value
                notifyPropertyChanged(11)
            }

        /**
         * Hidden only on implore step 1 (step 0), and shown for step 2 and for every other action.
         */
        @get: Bindable
        val showStars: Boolean
            get() = nextAction != ACTION_IMPLORE || imploreStep != 0

        /**
         * 点击确认按钮的时间戳
         */
        private var clickConfirmButtonTimeMillis = 0L


        /*
          ---------------------------------
          埋点追踪？
          ---------------------------------
         */
        val analysisTag: String
            get() = when(nextAction) {
                // Unknown actions, including the built-in "nextaction", yield an empty tag;
                // implore appends the step, e.g. "implore_1".
                ACTION_REWARD -> "reward"
                ACTION_ENABLE_CHANNEL -> "channel"
                ACTION_IMPLORE -> "implore_$imploreStep"
                else -> ""
            }

        /**
         * Read from preferences on each access, so a step written by a click applies on the next
         * read and on the next showing.
         */
        private val imploreStep: Int
            get() = MyAppPreferences(activity).getInt(
                    "rating_dialog_implore_step", 0)


        /**
         * For actions other than implore and enable_channel, the header loads only if the reward
         * image is non-null; otherwise the layout's own image stays.
         */
        private fun updateHeaderImage() {
            when(nextAction) {
                ACTION_IMPLORE -> {
                    Glide.with(binding.root)
                            .load(if(imploreStep == IMPLORE_STEP_1)
                                R.drawable.ic_rating_header_implore_step_1
                            else R.drawable.ic_rating_header_implore_step_2)
                            .into(DrawableImageViewTarget(binding.headerImage))
                }
                ACTION_ENABLE_CHANNEL -> {
                    Glide.with(binding.root)
                            .load(R.drawable.ic_rating_header_enable_channel)
                            .into(DrawableImageViewTarget(binding.headerImage))
                }
                else -> {
                    val cover = reward.image
                    if(cover != null)
                        Glide.with(binding.root).load(cover).into(DrawableImageViewTarget(binding.headerImage))
                }
            }
        }

        /**
         * Must run once, right after setContentView; every getter that touches binding depends on
         * it.
         */
        fun bindTo(binding: ActivityRatingDialogBinding) {
            this.let {
                it.binding = binding
                binding.viewModel = it
                binding.etName.onFocusChangeListener = it.onFocusListener
                // Each edit reruns the matching check; its return value is ignored here.
                binding.etName.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        it.checkNameValid()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })


                binding.etAddress.onFocusChangeListener = it.onFocusListener
                binding.etAddress.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        it.checkAddressValid()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })

                binding.etPhone.onFocusChangeListener = it.onFocusListener
                binding.etPhone.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        it.checkPhoneValid()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })

                // Runs last because it reads the binding stored at the top of this block.
                updateHeaderImage()
            }
        }

        fun getString(resId: Int): String {
            return activity.resources.getString(resId)
        }

        /**
         * On step 1 the saved step moves to step 2, so the next showing starts there; every path
         * exits with RESULT_CODE_EXIT.
         */
        fun onNegativeButtonClicked(view: View) {
            if(nextAction == ACTION_IMPLORE) {
                if(imploreStep == IMPLORE_STEP_1)
                    MyAppPreferences(activity).put(
                            "rating_dialog_implore_step", IMPLORE_STEP_2)
            }
            finish(RESULT_CODE_EXIT)
        }

        /**
         * Only the implore branch exits here; other actions just record the tap time and stay open
         * until onResume evaluates it.
         */
        fun onPositiveButtonClicked(view: View) {
            if(nextAction == ACTION_IMPLORE) {  // 第一步跳转到了第二步，第二步才是真正的确认
                if(imploreStep == IMPLORE_STEP_1) {
                    MyAppPreferences(activity).put(
                            "rating_dialog_implore_step", IMPLORE_STEP_2)
                    finish(RESULT_CODE_EXIT)
                } else {
                    // The rated flag is stored only when confirm is tapped on step 2.
                    MyAppPreferences(activity)
                            .put("rated_app_v3", true)
                    finish(RESULT_CODE_EXIT)
                }
            } else {
                clickConfirmButtonTimeMillis = System.currentTimeMillis()
            }
        }

        /**
         * setResult comes before finish so the code reaches the caller.
         */
        private fun finish(resultCode: Int) {
            activity.setResult(resultCode)
            finish()
        }

        private fun finish() {
            activity.finish()
            // Zero animation ids right after finish suppress the exit transition.
            activity.overridePendingTransition(0, 0)
        }

        /**
         * Counter trace: stored 0 becomes 1, and 1 becomes 2; at stored 2 the sum reaches 3, so
         * the step advances while the counter itself stays 2.
         */
        fun onBackPressed() {
            if(nextAction == ACTION_IMPLORE && imploreStep == IMPLORE_STEP_1) {
                val backPressedTimes = MyAppPreferences(activity)
                        .getInt("rating_dialog_back_pressed_times", 0) + 1
                if(backPressedTimes >= INCREMENT_STEP_BY_BACK_PRESSED_TIMES) {
                    MyAppPreferences(activity).put(
                            "rating_dialog_implore_step", IMPLORE_STEP_2)
                } else {
                    MyAppPreferences(activity).put(
                            "rating_dialog_back_pressed_times", backPressedTimes)
                }
            }
            finish(RESULT_CODE_EXIT)
        }

        /**
         * enable_channel exits with RESULT_CODE_STAY; every other action switches the dialog to
         * the order form.
         */
        fun onFinishRatingButtonClicked(view: View) {
            if(nextAction == ACTION_ENABLE_CHANNEL) {
                finish(RESULT_CODE_STAY)
            } else {

                // 客户编辑表单未完成时不允许点击空白区域退出
                uiState = UIState.FILL_ORDER_FORM
            }
        }

        fun onFinishOrderButtonClicked(view: View) = finish(RESULT_CODE_EXIT)

        /**
         * The checks run in order and && stops at the first failure, so later ones are skipped.
         */
        fun onSubmitButtonClicked(view: View) {
            if(submitting) return
            Logger.d("检查是否合法")
            if(checkNameValid() && checkAddressValid() && checkPhoneValid())
                postOrderRequest()
        }

        fun onClickRootLayout(view: View) = Logger.d("onClick root layout")

        private fun postOrderRequest() {
            // Setting this makes further submit taps return early.
            submitting = true
        }

        /*
          -------------------------------------
          生命周期-方法-定制化
          一些需要用到的业务方法
          -------------------------------------
         */
        fun onResume() { // 为什么一定要在onResume方法中
            // Implore mode settles everything on click, so there is nothing to judge on resume.
            if(nextAction == ACTION_IMPLORE) {
                return
            }

            // Zero means confirm has not been tapped since this ViewModel was created, which
            // includes the first resume after onCreate.
            if(clickConfirmButtonTimeMillis == 0L) {
                Logger.d(("没有点击确认按钮"))
                return
            }

            val now = System.currentTimeMillis()
            // Example: tapped at t and resumed at t+8000 ms gives 8000 <= 10000, so
            // TIME_NOT_ENOUGH; resumed at t+12000 gives RATE_SUCCESS and stores the rated flag.
            // The timestamp is not cleared, so each resume measures from the same tap.
            ratingState = if (now - clickConfirmButtonTimeMillis <= 10 * 1000L
                    && ratingState != RatingState.RATE_SUCCESS) {
                Logger.d("似乎评论页面停留时间不够")
                RatingState.TIME_NOT_ENOUGH
            } else {
                Logger.d("似乎评论页面停留时间足够了")
                MyAppPreferences(activity).put("rated_app_v3", true)
                RatingState.RATE_SUCCESS
            }
        }

        /**
         * The property is declared below but is set while the ViewModel is constructed, so it
         * exists before any onDestroy call.
         */
        fun onDestroy() { compositeDisposable.dispose() }



        /*
          ----------------------------------
          额外添加的校验函数用于校验表单
          ----------------------------------
         */
        private fun checkNameValid(): Boolean { return false }
        private fun checkAddressValid(): Boolean { return false }
        private fun checkPhoneValid(): Boolean { return false }

        /**
         * Holds the subscriptions that onDestroy disposes.
         */
        private val compositeDisposable = CompositeDisposable()
    }
}
