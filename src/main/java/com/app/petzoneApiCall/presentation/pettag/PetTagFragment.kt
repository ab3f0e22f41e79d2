/*
 * Runs the engraving screen for a pet tag, where the user types text and picks a font for the
 * front and, on two-sided tags, the back. Values move between this screen, a font picker and
 * product details through navigation bundles and through preferences read and written via Utility,
 * mainly c1 and f1 for front text and font and c2 and f2 for back. onViewCreated fills the views
 * in init before setListener wires the handlers, and onResume then redoes button and input
 * visibility from the stored PETTAGFRONTFLAG and PETTAGBACKFLAG values. The tab buttons set
 * currentButton, which together with petBackside picks the checks Save runs before it stores
 * everything and opens product details.
 */
package com.app.petzoneApiCall.presentation.pettag

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzone.databinding.PettagFragmentBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint

/**
 * Because the annotation names BaseFragment as its base, Hilt generates Hilt_PetTagFragment as a
 * subclass of BaseFragment, and this class must extend that generated type instead of BaseFragment
 * directly.
 */
@AndroidEntryPoint(BaseFragment::class)
class PetTagFragment : Hilt_PetTagFragment(), OnRecyclerClickListener {

    var frontText = ""
    private var _binding: PettagFragmentBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * From the PETBACKSIDE argument: "0" or empty means a one-sided tag and "1" a two-sided one;
     * with FRONT active, any other value sends Save to the back-side checks.
     */
    private var petBackside = ""
    /**
     * Sent on unchanged to the font picker and, from the back-side save, to product details.
     */
    private var fontList: ArrayList<String> = ArrayList()
    private var from: String = ""
    /**
     * From the "from" argument; when non-empty it sets the starting side in init, and its values
     * "back" and "front" choose the highlighted button in onResume.
     */
    private var fromButton: String = ""
    private var forWhichButton: String = ""
    private var localFrontFont: String = ""
    /**
     * Side currently shown, FRONT or BACK; set in init and by the two tab buttons, and read by
     * Save to choose its path.
     */
    private var currentButton: String = ""
    private var selectedFont: String = ""
    private var selectedFont2: String = ""
    private var defaultSelectedButton: String = ""
    private var selectedFrontFont: String = ""
    private var selectedBackFont: String = ""
    private var commentFront: String = ""
    private var commentBack: String = ""
    private var pickedFrontFontArg: String = ""
    private var pickedBackFontArg: String = ""
    private var comment1: String = ""
    private var comment2: String = ""
    /**
     * When "1", init and the tab buttons reload both sides' text and fonts from the stored c1, f1,
     * c2 and f2.
     */
    private var fromEdit: String = ""
    private var backText: String = ""
    private var frontFont: String = ""
    private var backFont: String = ""
    /**
     * frontTextArg and frontFontArg come from the c1 and f1 arguments and are passed on by the
     * back-side save as comment1 and font1.
     */
    private var frontTextArg: String = ""
    private var backTextArg: String = ""
    private var frontFontArg: String = ""
    private var backFontArg: String = ""
    /**
     * Both stay "0" unless an arguments bundle exists, in which case init loads them from
     * preferences; they pick the default side and the layout onResume builds.
     */
    private var frontFlag = "0"
    private var backFlag = "0"
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the root is returned
        // unattached and the fragment host adds it.
        _binding = PettagFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view; any later use of binding throws until onCreateView runs
        // again.
        _binding = null
    }

    /**
     * Order matters: init fills the font label before setListener reads it into front_tag_font, so
     * Save validates the value init set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        subscribeObservers()
        backNavigation()
    }

    private fun init() {
        // With no arguments none of these fields change, so both flags stay "0" and the starting
        // side becomes BACK.
        val bundle = arguments
        if (bundle != null) {
            // commentFront and comment1 are read from the same key, as are commentBack and
            // comment2; Save later overwrites comment2 with the back text box.
            commentFront = bundle.getString("comment1", "")
            commentBack = bundle.getString("comment2", "")
            petBackside = bundle.getString("PETBACKSIDE", "")
            forWhichButton = bundle.getString("for", "")
            selectedFont = bundle.getString("selectedFont", "")
            comment1 = bundle.getString("comment1", "")
            comment2 = bundle.getString("comment2", "")
            pickedFrontFontArg = bundle.getString("font1", "")
            pickedBackFontArg = bundle.getString("font2", "")
            selectedFont2 = bundle.getString("selectedFont2", "")
            selectedFrontFont = bundle.getString("selectedFrontFont", "")
            selectedBackFont = bundle.getString("selectedBackFont", "")
            fromButton = bundle.getString("from", "")
            // Any arguments bundle must carry FONTLIST; without it the !! throws a
            // NullPointerException here.
            fontList = bundle.getStringArrayList("FONTLIST")!!
            frontTextArg = bundle.getString("c1", "")
            backTextArg = bundle.getString("c2", "")
            frontFontArg = bundle.getString("f1", "")
            backFontArg = bundle.getString("f2", "")
            fromEdit = bundle.getString("fromEdit", "")
            // The flags come from preferences rather than from the bundle, yet are read only when
            // a bundle is present.
            frontFlag=Utility.getPreference("PETTAGFRONTFLAG")
            backFlag=Utility.getPreference("PETTAGBACKFLAG")
        }
        // All visible labels and hints come from Utility.getMasterLabel under the productDetails
        // group, keyed by the second argument.
        binding.btnFrontTag.text=Utility.getMasterLabel("productDetails","FRONT")
        binding.btnBackTag.text=Utility.getMasterLabel("productDetails","BACK")
        binding.inputSelectFont.tvInput.setHint(Utility.getMasterLabel("productDetails","SELECTED_OPTION"))
        binding.inputSelectFont.tvInput2.setHint(Utility.getMasterLabel("productDetails","SELECTED_OPTION"))
        binding.saveTag.btnAction.text= Utility.getMasterLabel("productDetails","SAVE")
        binding.inputAddress.etInput.setHint(Utility.getMasterLabel("productDetails","SelectForntTextMsg"))
        binding.inputAddress.etInput2.setHint(Utility.getMasterLabel("productDetails","SelectBackTextMsg"))
        // Debug logging runs only when Constants.isLogEnabled() returns true.
        if (Constants.isLogEnabled()){
            Log.d("mmm" ,"mmm front value"+ frontFlag)
            Log.d("mmm" ,"mmm back value"+ backFlag)
        }
        if (selectedFont.isNotEmpty()) {
            // This local shadows the argument. The argument only decides whether to apply a font;
            // the typeface itself comes from the preference stored under PREF_FRONT_FONT.
            val selectedFont = Utility.getPreference(PREF_FRONT_FONT)
            setTextWithFont(selectedFont, binding.inputAddress.etInput)
        }
        // As on the front, a non-empty selectedFont2 argument only triggers the lookup; the back
        // typeface is taken from the stored f2.
        if (selectedFont2.isNotEmpty()) {
            val selectedFont2 = Utility.getPreference("f2")
            setTextWithFont(selectedFont2, binding.inputAddress.etInput2)
        }
        binding.saveTag.btnAction.text= Utility.getMasterLabel("productDetails","SAVE")
        // A non-empty from argument overrides the flags. Otherwise, for example, frontFlag "0" and
        // backFlag "1" give BACK, and frontFlag "1" gives FRONT whatever backFlag holds.
        if (fromButton == "") {

            if (frontFlag == "1" && backFlag == "1"){
                defaultSelectedButton = FRONT
                currentButton = FRONT
            }else if (frontFlag == "1"){
                defaultSelectedButton = FRONT
                currentButton = FRONT
            }else{
                defaultSelectedButton = BACK
                currentButton = BACK
            }
        } else {
            defaultSelectedButton = fromButton
            currentButton = fromButton
        }

        // Sets up the header bar: back arrow shown, cart hidden, title from ENGRAVING_TEXT.
        binding.includePettag.ivBack.visibility = View.VISIBLE
        binding.includePettag.txtTitle.text = Utility.getMasterLabel("productDetails","ENGRAVING_TEXT")
        binding.includePettag.ivCart.visibility = View.GONE
        binding.inputAddress.cvInput2.visibility = View.GONE
        binding.includePettag.ivBack.setImageResource(R.drawable.ic_back_button)
        // Baseline front values from the stored f1 and c1; the branches below may replace them
        // with argument values.
        binding.inputSelectFont.tvInput.text = Utility.getPreference(PREF_FRONT_FONT)
        binding.inputAddress.etInput.setText(Utility.getPreference("c1"))

        // In edit mode both sides are refilled from storage and the stored front font is applied
        // to the front text box.
        if (fromEdit.equals("1")) {
            binding.inputSelectFont.tvInput2.text = Utility.getPreference("f2")
            binding.inputAddress.etInput2.setText(Utility.getPreference("c2"))
            binding.inputAddress.etInput.setText(Utility.getPreference("c1"))
            binding.inputSelectFont.tvInput.text = Utility.getPreference(PREF_FRONT_FONT)
            val storedFrontFont = Utility.getPreference(PREF_FRONT_FONT)
            setTextWithFont(storedFrontFont, binding.inputAddress.etInput)
        }
        // One-sided tag: the back button and both back inputs are hidden, the front button is
        // highlighted and centred.
        if ((petBackside == "0") or (petBackside == "")) {
            binding.btnBackTag.visibility = View.GONE
            binding.btnFrontTag.setBackgroundColor(Color.parseColor("#103386"))
            binding.linearLayout2.gravity = Gravity.CENTER
            binding.inputAddress.cvInput2.visibility = View.GONE
            binding.inputSelectFont.cvMain2.visibility = View.GONE
            // Non-empty arguments take precedence over the stored front font and text loaded
            // above.
            if (selectedFont.isNotEmpty()) {
                binding.inputSelectFont.tvInput.text = selectedFont
            }
            if (commentFront.isNotEmpty()) {
                binding.inputAddress.etInput.setText("" + commentFront)
            }

        } else {
            // Two-sided tag starting on the front: front highlighted, back grey, back inputs
            // hidden.
            if (defaultSelectedButton == FRONT) {

                binding.btnFrontTag.setBackgroundColor(Color.parseColor("#103386"))
                binding.btnBackTag.setBackgroundColor(Color.GRAY)

                if (selectedFont.isNotEmpty()) {
                    localFrontFont = selectedFrontFont
                    binding.inputSelectFont.tvInput.text = selectedFont
                }
                // This replaces the argument font set just above, so on the front tab the stored
                // PREF_FRONT_FONT value is what shows.
                binding.inputSelectFont.tvInput.text = Utility.getPreference(PREF_FRONT_FONT)
                binding.inputAddress.etInput.setText("" + Utility.getPreference("c1"))
                binding.inputSelectFont.cvMain2.visibility = View.GONE
                binding.inputAddress.cvInput2.visibility = View.GONE

            } else {
                // Two-sided tag starting on the back: the back inputs are shown, and because the
                // front containers are not hidden here both sides stay visible.
                binding.btnBackTag.setBackgroundColor(Color.parseColor("#103386"))
                binding.btnFrontTag.setBackgroundColor(Color.GRAY)
                binding.inputSelectFont.cvMain2.visibility = View.VISIBLE
                binding.inputAddress.cvInput2.visibility = View.VISIBLE
                if (selectedFont2.isNotEmpty()) {
                    binding.inputSelectFont.tvInput2.text = selectedFont2
                }
                if (selectedFont.isNotEmpty()) {
                    binding.inputSelectFont.tvInput.text = selectedFont
                }
                // Back text from the comment2 argument replaces whatever the back box held, only
                // when non-empty.
                if (commentBack.isNotEmpty()) {
                    binding.inputAddress.etInput2.setText("" + commentBack)
                }

            }
        }
    }

    /**
     * Maps a font display name, plain or with its bilingual suffix, to a TTF asset and sets it on
     * the given box. Each call loads the file again with Typeface.createFromAsset; a name not
     * listed, including an empty one, leaves the box's typeface as it was.
     */
    private fun setTextWithFont(selectedFont: String, et: EditText) {
        when (selectedFont) {
            "Script" -> {
                val typeface = Typeface.createFromAsset(requireActivity().assets, "script.ttf")
                et.typeface = typeface
            }

            "Helvetica" -> {
                val typeface = Typeface.createFromAsset(requireActivity().assets, "helvetica.ttf")
                et.typeface = typeface
            }

            "Arial", "Arial - اريال" -> {
                val typeface = Typeface.createFromAsset(requireActivity().assets, "arial.ttf")
                et.typeface = typeface
            }

            "Goudy", "Goudy - جودي" -> {
                val typeface = Typeface.createFromAsset(requireActivity().assets, "goudy.ttf")
                et.typeface = typeface
            }

            "Helvetica - هيلفيتيكا" -> {
                val typeface = Typeface.createFromAsset(requireActivity().assets, "helvetica.ttf")
                et.typeface = typeface
            }

            "Script - سكريبت" -> {
                val typeface = Typeface.createFromAsset(requireActivity().assets, "script.ttf")
                et.typeface = typeface
            }
        }
    }

    private fun subscribeObservers() {
    }

    private fun setListener() {
        // Read once when the listeners are wired, so Save compares against the front font label as
        // it stood after init, not as it stands at the click.
        val front_tag_font = binding.inputSelectFont.tvInput.text.toString()
        var front_tag_comment ="";
        var back_tag_font = binding.inputSelectFont.tvInput2.text.toString()
        val back_tag_comment = binding.inputAddress.etInput2.text.toString()
        binding.inputSelectFont.tvInput.setOnClickListener {
            // Stores the current front text before opening the picker. init and the front button
            // read "c1" back, so the front text box is restored after the picker.
            Utility.setPreference(requireActivity(), "c1", binding.inputAddress.etInput.text.toString());
            // selectedFontFromBack records which side opened the picker: FRONT from the front
            // handlers, BACK from the back ones.
            Utility.setPreference(requireActivity(), "selectedFontFromBack", FRONT)
            val bundle = Bundle()
            binding.inputAddress.etInput.text
            backText = binding.inputAddress.etInput2.text.toString()

            backFont = binding.inputSelectFont.tvInput2.text.toString()
            // The picker receives the font list, the tag's side count and from=front.
            bundle.putStringArrayList("FONTLIST", fontList)
            bundle.putString("PETBACKSIDE", petBackside)
            bundle.putString("PETBACKSIDE", petBackside)
            bundle.putString("from", FRONT)
            findNavController().navigate(R.id.action_petTagFragment3_to_selectFontFragment, bundle)

        }

        // The arrow beside the front font label does the same as tapping the label itself.
        binding.inputSelectFont.ivRegion.setOnClickListener {
            Utility.setPreference(requireActivity(), "c1", binding.inputAddress.etInput.text.toString());
            Utility.setPreference(requireActivity(), "selectedFontFromBack", FRONT)
            val bundle = Bundle()
            binding.inputAddress.etInput.text
            backText = binding.inputAddress.etInput2.text.toString()

            backFont = binding.inputSelectFont.tvInput2.text.toString()
            bundle.putStringArrayList("FONTLIST", fontList)
            bundle.putString("PETBACKSIDE", petBackside)
            bundle.putString("from", FRONT)
            findNavController().navigate(R.id.action_petTagFragment3_to_selectFontFragment, bundle)

        }

        // Opens the picker for the back font. Both sides' current values are copied into fields
        // first, and the back text and font are stored as c2 and f2 so init and the back button
        // can restore them afterwards.
        binding.inputSelectFont.tvInput2.setOnClickListener {
            frontText = binding.inputAddress.etInput.text.toString()
            frontFont = binding.inputSelectFont.tvInput.text.toString()
            backText = binding.inputAddress.etInput2.text.toString()
            backFont = binding.inputSelectFont.tvInput2.text.toString()
            val bundle = Bundle()
            bundle.putString("PETBACKSIDE", petBackside)
            bundle.putString("from", BACK)
            bundle.putStringArrayList("FONTLIST", fontList)
            Utility.setPreference(requireActivity(), "c2", binding.inputAddress.etInput2.text.toString())
            Utility.setPreference(requireActivity(), "f2", binding.inputSelectFont.tvInput2.text.toString())
            Utility.setPreference(requireActivity(), "selectedFontFromBack", BACK)
            findNavController().navigate(R.id.action_petTagFragment3_to_selectFontFragment, bundle)
        }

        binding.inputSelectFont.ivRegion2.setOnClickListener {
            frontText = binding.inputAddress.etInput.text.toString()
            frontFont = binding.inputSelectFont.tvInput.text.toString()
            backText = binding.inputAddress.etInput2.text.toString()
            backFont = binding.inputSelectFont.tvInput2.text.toString()
            val bundle = Bundle()
            bundle.putString("PETBACKSIDE", petBackside)
            bundle.putString("from", BACK)
            bundle.putStringArrayList("FONTLIST", fontList)
            Utility.setPreference(requireActivity(), "c2", binding.inputAddress.etInput2.text.toString())
            Utility.setPreference(requireActivity(), "f2", binding.inputSelectFont.tvInput2.text.toString())
            Utility.setPreference(requireActivity(), "selectedFontFromBack", BACK)

            findNavController().navigate(R.id.action_petTagFragment3_to_selectFontFragment, bundle)
        }

        // Switches to the front tab. In edit mode it reloads all four stored values first, then
        // restores the front text and font from c1 and f1 and applies that font.
        binding.btnFrontTag.setOnClickListener {
            currentButton = FRONT
            if (fromEdit.equals("1")) {
                binding.inputSelectFont.tvInput2.text = Utility.getPreference("f2")
                binding.inputAddress.etInput2.setText(Utility.getPreference("c2"))
                binding.inputSelectFont.tvInput.text = Utility.getPreference(PREF_FRONT_FONT)
                binding.inputAddress.etInput.setText(Utility.getPreference("c1"))
                val storedFrontFont = Utility.getPreference(PREF_FRONT_FONT)
                // The !! throws if the stored f1 lookup yields null.
                setTextWithFont(storedFrontFont!!, binding.inputAddress.etInput)
            }
            binding.inputSelectFont.cvMain2.visibility = View.GONE
            binding.btnBackTag.setBackgroundColor(Color.GRAY)

            binding.inputAddress.cvInput2.visibility = View.GONE
            // The front box is refilled from storage, so unsaved front edits made while on this
            // tab are replaced by the stored c1.
            binding.inputAddress.etInput.setText(Utility.getPreference("c1"))
            binding.inputSelectFont.tvInput.text = Utility.getPreference(PREF_FRONT_FONT)
            frontText = binding.inputAddress.etInput.text.toString()
            frontFont = binding.inputSelectFont.tvInput.text.toString()
            setTextWithFont(frontFont, binding.inputAddress.etInput)

            Utility.setPreference(requireActivity(), "c1", Utility.getPreference("c1"))
            Utility.setPreference(requireActivity(), "f1", frontFont)
            // Stores the back box as c2 before the back inputs are hidden, so the back button can
            // restore it.
            Utility.setPreference(requireActivity(), "c2", binding.inputAddress.etInput2.text.toString())
            binding.inputAddress.etInput.setText("" + Utility.getPreference("c1"))
            binding.btnFrontTag.setBackgroundColor(Color.parseColor("#103386"))
        }
        // Switches to the back tab: restores back text and font from c2 and f2, applies that font,
        // shows the back inputs, and stores the current front values as c1 and f1 for the front
        // button to restore.
        binding.btnBackTag.setOnClickListener {
            currentButton = BACK
            // Sets backBtnClicked to "1" on every press of this button.
            Utility.setPreference(requireActivity(), "backBtnClicked" , "1")
            if (fromEdit.equals("1")) {
                binding.inputSelectFont.tvInput2.text = Utility.getPreference("f2")
                binding.inputAddress.etInput2.setText(Utility.getPreference("c2"))
            }
            back_tag_font = selectedBackFont
            frontText = binding.inputAddress.etInput.text.toString()
            frontFont = binding.inputSelectFont.tvInput.text.toString()
            binding.inputAddress.etInput2.setText(Utility.getPreference("c2"))
            binding.inputSelectFont.tvInput2.text = Utility.getPreference("f2")
            // The !! throws if the stored f2 lookup yields null; an empty f2 matches no font and
            // leaves the typeface unchanged.
            setTextWithFont(Utility.getPreference("f2")!!, binding.inputAddress.etInput2)

            // backText and backFont hold whatever the last picker click copied, and are empty if
            // no picker was opened.
            if (Constants.isLogEnabled()) {
                Log.d("c1", frontText)
                Log.d("f1", frontFont)
                Log.d("c2", backText)
                Log.d("f2", backFont)
            }
            binding.btnFrontTag.setBackgroundColor(Color.GRAY)
            binding.btnBackTag.setBackgroundColor(Color.parseColor("#103386"))

            binding.inputSelectFont.cvMain2.visibility = View.VISIBLE
            binding.inputAddress.cvInput2.visibility = View.VISIBLE

            Utility.setPreference(requireActivity(), "c1", frontText)
            Utility.setPreference(requireActivity(), "f1", frontFont)
        }
        // Fires on a click on the back text box, not on each edit, storing the back text and font
        // at that moment.
        binding.inputAddress.etInput2.setOnClickListener {
            Utility.setPreference(requireActivity(), "c2", binding.inputAddress.etInput2.text.toString())
            Utility.setPreference(requireActivity(), "f2", binding.inputSelectFont.tvInput2.text.toString())
        }

        binding.saveTag.btnAction.setOnClickListener {
            // The front text box and the back text box are read at the click; the back text goes
            // into the comment2 field.
            front_tag_comment = binding.inputAddress.etInput.text.toString()
            comment2 = binding.inputAddress.etInput2.text.toString()
            // Save has three paths. FRONT on a one-sided tag ("0" or empty petBackside) checks
            // only the front. FRONT on a two-sided tag also checks the stored back side. Every
            // other combination takes the back-side checks.
            if (currentButton == FRONT && (petBackside == "0" || petBackside == "")) {
                from = FRONT
                // One-sided path: an empty front font shows SelectForntFontMsg, otherwise an empty
                // front text shows SelectForntTextMsg, and only when both are set are values
                // stored.
                if (front_tag_font == "") {
                    showErrorMsg(Utility.getMasterLabel("productDetails","SelectForntFontMsg"),
                        requireActivity()
                    )
                } else if (front_tag_comment == "") {
                    showErrorMsg(Utility.getMasterLabel("productDetails","SelectForntTextMsg"), requireActivity()
                    )
                } else {
                    // On success the front values are written under c1, f1 and comment1 and the
                    // back box under c2 and comment2, then product details opens with
                    // addtagvisible "yes", font1 and comment1.
                    Utility.setPreference(requireActivity(), "fontcomment", front_tag_comment)
                    Utility.setPreference(requireActivity(), "flag", "1")
                    Utility.setPreference(requireActivity(), "f1", binding.inputSelectFont.tvInput.text.toString())
                    Utility.setPreference(requireActivity(), "f2", binding.inputSelectFont.tvInput2.text.toString())
                    Utility.setPreference(requireActivity(), "c1", front_tag_comment)
                    Utility.setPreference(requireActivity(), "c2", comment2)
                    Utility.setPreference(requireActivity(), "comment1", front_tag_comment)
                    Utility.setPreference(requireActivity(), "comment2", comment2)
                    Utility.setPreference(requireActivity(), "addtagvisible", "1")
                    val bundle = Bundle()
                    bundle.putString("addtagvisible", "yes")
                    bundle.putString("font1", front_tag_font)
                    bundle.putString("comment1", front_tag_comment)
                    Utility.setPreference(requireActivity(), "f1", binding.inputSelectFont.tvInput.text.toString())
                    Utility.setPreference(requireActivity(), "c1", binding.inputAddress.etInput.text.toString())
                    findNavController().navigate(R.id.action_petTagFragment3_to_productDetailsFragment, bundle)
                }
            } else if (currentButton == FRONT && petBackside == "1") {
                // Two-sided tag saved from the front tab: the front checks are the same as on a
                // one-sided tag, followed by a check on the stored back side.
                from = FRONT
                if (front_tag_font == "") {
                    showErrorMsg(Utility.getMasterLabel("productDetails","SelectForntFontMsg"), requireActivity()
                    )
                } else if (front_tag_comment == "") {
                    showErrorMsg(Utility.getMasterLabel("productDetails","SelectForntTextMsg"), requireActivity()
                    )
                } else {
                    // The back label is loaded from stored f2. If f2 is, for example, "Script"
                    // while stored c2 is empty, the save stops with SelectBackTextMsg; if f2 is
                    // blank the back side is not checked at all.
                    binding.inputSelectFont.tvInput2.text = Utility.getPreference("f2")
                    if(binding.inputSelectFont.tvInput2.text.isNotBlank()) {
                        binding.inputAddress.etInput2.setText("" + Utility.getPreference("c2"))
                        if (binding.inputAddress.etInput2.text.toString().isEmpty()) {
                            showErrorMsg(Utility.getMasterLabel("productDetails", "SelectBackTextMsg"), requireActivity())
                        } else {
                            Utility.setPreference(requireActivity(), "fontcomment", front_tag_comment)
                            Utility.setPreference(requireActivity(), "flag", "1")
                            Utility.setPreference(requireActivity(), "f1", binding.inputSelectFont.tvInput.text.toString())
                            Utility.setPreference(requireActivity(), "f2", binding.inputSelectFont.tvInput2.text.toString())
                            Utility.setPreference(requireActivity(), "c1", front_tag_comment)
                            Utility.setPreference(requireActivity(), "comment1", front_tag_comment)
                            Utility.setPreference(requireActivity(), "comment2", comment2)
                            Utility.setPreference(requireActivity(), "addtagvisible", "1")
                            val bundle = Bundle()
                            bundle.putString("addtagvisible", "yes")
                            bundle.putString("font1", front_tag_font)
                            bundle.putString("comment1", front_tag_comment)
                            Utility.setPreference(requireActivity(), "f1", binding.inputSelectFont.tvInput.text.toString())
                            Utility.setPreference(requireActivity(), "c1", binding.inputAddress.etInput.text.toString())
                            findNavController().navigate(R.id.action_petTagFragment3_to_productDetailsFragment, bundle)
                        }
                    }else{
                        // With no stored back font, only the front values are saved and product
                        // details opens with the front font and text.
                        Utility.setPreference(requireActivity(), "fontcomment", front_tag_comment)
                        Utility.setPreference(requireActivity(), "flag", "1")
                        Utility.setPreference(requireActivity(), "f1", binding.inputSelectFont.tvInput.text.toString())
                        Utility.setPreference(requireActivity(), "f2", binding.inputSelectFont.tvInput2.text.toString())
                        Utility.setPreference(requireActivity(), "c1", front_tag_comment)
                        Utility.setPreference(requireActivity(), "comment1", front_tag_comment)
                        Utility.setPreference(requireActivity(), "comment2", comment2)
                        Utility.setPreference(requireActivity(), "addtagvisible", "1")
                        val bundle = Bundle()
                        bundle.putString("addtagvisible", "yes")
                        bundle.putString("font1", front_tag_font)
                        bundle.putString("comment1", front_tag_comment)
                        Utility.setPreference(requireActivity(), "f1", binding.inputSelectFont.tvInput.text.toString())
                        Utility.setPreference(requireActivity(), "c1", binding.inputAddress.etInput.text.toString())
                        findNavController().navigate(R.id.action_petTagFragment3_to_productDetailsFragment, bundle)
                    }
                }
            } else {
                // Back path, taken for every click on the back tab and for FRONT on a tag whose
                // petBackside is neither "0", empty nor "1".
                from = BACK
                back_tag_font = selectedBackFont
                // Checks the back font label shown on screen and the back text just read; either
                // left empty shows its message and stops the save.
                if (binding.inputSelectFont.tvInput2.text.toString() == "") {
                    showErrorMsg(Utility.getMasterLabel("productDetails","SelectBackFontMsg"), requireActivity()
                    )
                } else if (comment2 == "") {
                    showErrorMsg(Utility.getMasterLabel("productDetails","SelectBackTextMsg"), requireActivity()
                    )
                } else {
                    Utility.setPreference(requireActivity(), "fontcomment", front_tag_comment)
                    Utility.setPreference(requireActivity(), "flag", "1")
                    // Only this path also writes edittag "1" and stores all four of c1, f1, c2 and
                    // f2 from the boxes on screen.
                    Utility.setPreference(requireActivity(), "edittag", "1")
                    Utility.setPreference(requireActivity(), "addtagvisible", "1")

                    Utility.setPreference(requireActivity(), "f1", binding.inputSelectFont.tvInput.text.toString())
                    Utility.setPreference(requireActivity(), "c1", binding.inputAddress.etInput.text.toString())
                    Utility.setPreference(requireActivity(), "f2", binding.inputSelectFont.tvInput2.text.toString())
                    Utility.setPreference(requireActivity(), "c2", binding.inputAddress.etInput2.text.toString())
                    val bundle = Bundle()
                    bundle.putString("addtagvisible", "yes")
                    // font1 and comment1 here come from the f1 and c1 arguments, not from the
                    // front boxes, while font2 and comment2 come from the back boxes.
                    bundle.putString("font1", frontFontArg)
                    bundle.putString("comment1", frontTextArg)
                    // The key here is petBackSide, which differs in case from the PETBACKSIDE key
                    // init reads.
                    bundle.putString("petBackSide", petBackside)
                    bundle.putStringArrayList("FONTLIST", fontList)
                    bundle.putString("font2", binding.inputSelectFont.tvInput2.text.toString())
                    bundle.putString("comment2", binding.inputAddress.etInput2.text.toString())
                    findNavController().navigate(R.id.action_petTagFragment3_to_productDetailsFragment, bundle)
                }
            }
        }

        binding.includePettag.ivBack.setOnClickListener {
            // The header back arrow is routed through the activity's OnBackPressedDispatcher, so
            // any registered back callbacks run as for a system back press.
            activity?.onBackPressedDispatcher?.onBackPressed()

        }


    }

    /**
     * Navigates only for CELL_ADDTAG; any other click kind, including null, is ignored, and the
     * view and positions are not used.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {
            EnumClicks.CELL_ADDTAG -> {
                findNavController().navigate(R.id.action_productDetailsFragment_to_petTagFragment32)
            }
            else -> {}
        }
    }

    /**
     * Runs after onViewCreated on each resume, so these visibility and colour settings win over
     * the ones init made; for example a one-sided tag whose back button init hid shows it again
     * when both flags are "1".
     */
    override fun onResume() {
        super.onResume()

        if (frontFlag == "1" && backFlag == "1"){
                // With both sides enabled, fromButton "back" highlights the back button; "front"
                // or any other value highlights the front.
                if(fromButton == "back"){
                    binding.btnBackTag.setBackgroundColor(Color.parseColor("#103386"))
                    binding.btnFrontTag.setBackgroundColor(Color.GRAY)
                }else if(fromButton == "front") {
                    binding.btnFrontTag.setBackgroundColor(Color.parseColor("#103386"))
                    binding.btnBackTag.setBackgroundColor(Color.GRAY)
                }
                else {
                    binding.btnFrontTag.setBackgroundColor(Color.parseColor("#103386"))
                    binding.btnBackTag.setBackgroundColor(Color.GRAY)
                }
            binding.btnFrontTag.visibility = View.VISIBLE
            binding.btnBackTag.visibility = View.VISIBLE
            binding.inputSelectFont.cvMain.visibility = View.VISIBLE
            binding.inputAddress.cvInput.visibility = View.VISIBLE
        }else if (frontFlag == "1"){
            binding.btnFrontTag.visibility = View.VISIBLE
            binding.btnBackTag.visibility = View.GONE
            binding.btnFrontTag.setBackgroundColor(Color.parseColor("#103386"))
            binding.inputSelectFont.cvMain.visibility = View.VISIBLE
            binding.inputAddress.cvInput.visibility = View.VISIBLE
        }else{
            // Neither front flag set, including when no arguments were passed: the front button is
            // hidden and the back button and back inputs are shown.
            binding.btnFrontTag.visibility = View.GONE
            binding.btnBackTag.visibility = View.VISIBLE
            binding.btnBackTag.setBackgroundColor(Color.parseColor("#103386"))
            binding.inputSelectFont.cvMain2.visibility = View.VISIBLE

            binding.inputAddress.cvInput2.visibility = View.VISIBLE
        }
    }

    private fun backNavigation() {
    }

    /**
     * These values are used both as preference keys (PREF_FRONT_FONT is "f1") and as the "from"
     * values passed to and from the font picker.
     */
    companion object{
        const val PREF_FRONT_FONT="f1"
        const val BACK="back"
        const val FRONT="front"
    }
}
