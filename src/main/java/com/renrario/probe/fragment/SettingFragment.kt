/*
 * Lets the user edit stored language, temperature unit, warning and ring settings, playing each
 * ring as it is picked. onCreate copies the stored values into LiveData, the layout's bound
 * onClick methods change them, and only onClickSetting writes them back. Saving a changed language
 * shows a confirm dialog that asks the activity to reload resources; otherwise the fragment pops
 * itself off the back stack.
 */
package com.renrario.probe.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.renrario.probe.KApplication
import com.renrario.probe.MainActivity
import com.renrario.probe.R
import com.renrario.probe.base.BaseFragment
import com.renrario.probe.databinding.FragmentSettingBinding
import com.renrario.probe.utils.SharedPreferenceHelper
import com.renrario.probe.widget.ConfirmDialog

class SettingFragment : BaseFragment() {

    /**
     * The language loaded in onCreate, so onClickSetting can tell whether the saved value differs.
     */
    private var oldLanguage = 0
    val language = MutableLiveData<Int>()
    val unit = MutableLiveData<Int>()
    val warn = MutableLiveData<Int>()
    val ring = MutableLiveData<Int>()
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        language.value = SharedPreferenceHelper.getInstance().languageType
        oldLanguage = SharedPreferenceHelper.getInstance().languageType
        // A true tempType, which means Celsius elsewhere, gives unit 0; false or null gives 1.
        unit.value = if (SharedPreferenceHelper.getInstance().tempType == true) 0 else 1
        warn.value = SharedPreferenceHelper.getInstance().warnType
        ring.value = SharedPreferenceHelper.getInstance().ringType
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentSettingBinding.inflate(inflater, container, false)
        // With the view lifecycle, the layout observes the LiveData fields only while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.view = this
        binding.backBtn.setOnClickListener { backNav() }
        return binding.root
    }

    fun onClickLanguage(type: Int) {
        language.value = type
    }

    fun onClickUnit(type: Int) {
        unit.value = type
    }

    fun onClickWarn (type: Int) {
        warn.value = type
    }

    fun onClickRingType(type: Int) {
        ring.value = type
        val id = when(type) {
            1 -> "ring1"
            2 -> "ring2"
            3 -> "ring3"
            4 -> "ring4"
            5 -> "ring5"
            else -> "sound"
        }
        // The previous player is stopped and released before it is replaced, so only one ring
        // plays.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        // Looks up the raw resource by name, e.g. type 3 finds raw/ring3 and any unlisted type
        // finds raw/sound.
        val rawId = resources.getIdentifier(
            id,
            "raw",
            KApplication.getInstance().packageName
        )
        mediaPlayer = MediaPlayer.create(requireContext(), rawId)
        mediaPlayer?.start()
    }


    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.stop()
        mediaPlayer?.release()
    }

    fun onClickSetting() {
        // Null values are saved as 0, and unit 0 stores tempType true.
        SharedPreferenceHelper.getInstance().tempType = unit.value == 0
        SharedPreferenceHelper.getInstance().languageType = language.value?:0
        SharedPreferenceHelper.getInstance().warnType = warn.value?:0
        SharedPreferenceHelper.getInstance().ringType = ring.value?:0
        // A changed language opens the dialog, whose action casts the host to MainActivity and
        // calls updateResourceLa.
        if (oldLanguage != SharedPreferenceHelper.getInstance().languageType) {
            val tip = getString(R.string.rest_language_tip)
            val confirmDialog = ConfirmDialog(tip) {
                (requireActivity() as MainActivity).updateResourceLa()
            }
            confirmDialog.show(parentFragmentManager, "setting")
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Changes only the values shown on screen; nothing is stored until onClickSetting runs.
     */
    fun onClickReset() {
        language.value = 3
        unit.value = 1
        warn.value = 0
        ring.value = 0
    }

}
