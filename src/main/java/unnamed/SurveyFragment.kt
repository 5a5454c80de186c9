/*
 * Picks its layout from a boolean resource, wires three answer tiles to user types, and keeps
 * Continue disabled until one is picked. Continue writes the picked type and finishes the host
 * activity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrolio.calculator.decimal.R
import com.zenrolio.calculator.resources.decimal.databinding.FragmentSegmentationSurveyDefaultBinding
import com.zenrolio.calculator.resources.decimal.databinding.FragmentSegmentationSurveyPhoneLandscapeBinding
import com.zenrolio.calculator.resources.decimal.segmentation.CheckableTile
import com.zenrolio.foundation.android.components.RedistButton

/**
 * The segmentation survey: "did you use the app before?" with yes, no and don't know. One tile is
 * checked at a time; Continue stores the answer as the user's type and closes the survey. It fades
 * in over the welcome back.
 */
class SurveyFragment : Fragment() {
    private var answer: UserType? = null

    /**
     * Read from resources on each access, so the layout choice follows the current configuration,
     * and onCreateView and onViewCreated agree.
     */
    private val portrait: Boolean
        get() = resources.getBoolean(R.bool.segmentation_survey_is_portrait)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(if (portrait) R.layout.fragment_segmentation_survey_default else R.layout.fragment_segmentation_survey_phone_landscape,
            container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (portrait) FragmentSegmentationSurveyDefaultBinding.bind(view) else FragmentSegmentationSurveyPhoneLandscapeBinding.bind(view)
        // The !! assertions mean both layouts must contain all three tiles and the Continue
        // button, or this throws.
        val tiles = mapOf(
            view.findViewById<CheckableTile>(R.id.tile_yes)!! to UserType.USER_RETURNING,
            view.findViewById<CheckableTile>(R.id.tile_no)!! to UserType.USER_NEW,
            view.findViewById<CheckableTile>(R.id.tile_dont_know)!! to UserType.USER_UNSURE,
        )
        val continueButton = view.findViewById<RedistButton>(R.id.button_continue)!!
        continueButton.isEnabled = false
        for ((tile, type) in tiles) {
            tile.setOnClickListener {
                // The identity comparison unchecks every tile except the clicked one, so exactly
                // one stays checked.
                tiles.keys.forEach { it.isChecked = it === tile }
                answer = type
                continueButton.isEnabled = true
            }
        }
        continueButton.setOnClickListener {
            // Continue is enabled only after a tile click has set answer. If answer were null, the
            // write would be skipped but the activity would still finish.
            answer?.let { UserTypeProvider(Preferences(requireContext())).setUserType(it) }
            requireActivity().finish()
        }
        // Fades in only on first creation, not after a restore, and only when transitions are
        // enabled: the view stays hidden for 1000ms, then takes 600ms to reach full opacity.
        if (savedInstanceState == null && AppSettings.transitionsEnabled) {
            view.alpha = 0f
            view.animate().setStartDelay(1000).setDuration(600).alpha(1f).start()
        }
    }
}
