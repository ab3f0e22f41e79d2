/*
 * Lets the user pick one of four fonts for either the front or the back of a pet tag, then returns
 * to the pet tag screen. init() copies the navigation arguments into fields, builds the font list
 * and attaches the adapter. onRecyclerClick records the tapped font. The Save handler checks that
 * a font was picked, stores it in preferences, and navigates back with a bundle that repeats the
 * incoming values with the new font swapped in. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package com.app.petzoneApiCall.presentation.selectfontpettag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzone.databinding.SelectfontfragmentBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Font
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SelectFontFragment : Hilt_SelectFontFragment(), OnRecyclerClickListener {
    private var _binding: SelectfontfragmentBinding? = null
    /**
     * Reading binding before onCreateView or after onDestroyView throws. Clearing _binding in
     * onDestroyView drops the reference to the old view hierarchy.
     */
    private val binding get() = _binding!!

    lateinit var interaction: SelectFontAdapter.Interaction
    lateinit var adapter: SelectFontAdapter

    private var petBackside = ""
    private var forWhichButton = ""
    private var fromButton = ""
    private var fontList = ArrayList<String>()
    private var fontListArray = ArrayList<Font>()
    /**
     * Holds the fontName of the most recently tapped row, and each tap replaces it. It stays empty
     * until a row is tapped, and Save refuses to continue while it is empty.
     */
    private var selectedFont : String = ""
    private var selectedBackFontChoice : String = ""

    private var selectedFrontFont : String = ""
    private var selectedBackFont: String = ""

    private var comment1: String  = ""
    private var comment2 : String = ""
    private var font1 : String = ""
    private var font2 : String = ""

    private var frontTagText : String = ""
    private var backTagText : String = ""
    private var frontFont : String = ""
    private var backFont : String = ""



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with the fragment's own layoutInflater and is not attached to
        // container. Its root becomes the fragment's view.
        _binding = SelectfontfragmentBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init() must run first because it creates the adapter and sets up the toolbar that later
        // steps build on. subscribeObservers() and backNavigation() currently have empty bodies.
        init()
        setListener()
        subscribeObservers()
        backNavigation()
    }


    private fun init() {

        // If there are no arguments, every field keeps its empty default. A missing string key
        // becomes "" through the elvis operator, but FONTLIST is force-unwrapped, so a bundle
        // without it throws a NullPointerException.
        arguments?.let {
            forWhichButton = (it.getString("for")?:"")
            comment1 = (it.getString("comment1")?:"")
            comment2 = (it.getString("comment2")?:"")
            font1 = (it.getString("font1")?:"")
            font2 = (it.getString("font2")?:"")
            selectedFrontFont = (it.getString("selectedFrontFont")?:"")
            selectedBackFont = (it.getString("selectedBackFont")?:"")
            fromButton = (it.getString("from")?:"")
            frontTagText  = (it.getString("c1")?:"")
            backTagText  = (it.getString("c2")?:"")
            frontFont  = (it.getString("f1")?:"")
            backFont  = (it.getString("f2")?:"")
            petBackside = (it.getString("PETBACKSIDE")?:"")
            fontList = it.getStringArrayList("FONTLIST")!!
        }

        // Clearing first keeps the list at exactly four entries if init() runs again on a
        // recreated view while the fragment instance survives. Adapter positions index into this
        // fixed order.
        fontListArray.clear()
        fontListArray.add(
            Font(
                "",
                Utility.getMasterLabel("productDetails", "HELVETICA"),
                "Helvetica"
            )
        )
        fontListArray.add(
            Font(
                "",
                Utility.getMasterLabel("productDetails", "SCRIPT"),
                "Script"
            )
        )
        fontListArray.add(
            Font(
                "",
                Utility.getMasterLabel("productDetails", "AERIAL"),
                "Aerial"

            )
        )
        fontListArray.add(
            Font(
                "",
                Utility.getMasterLabel("productDetails", "GOUDY"),
                "Goudy"
            )
        )

        binding.includePettag.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.includePettag.ivBack.visibility = View.VISIBLE
        binding.includePettag.txtTitle.text = "Select Font"
        binding.includePettag.ivCart.visibility = View.GONE
        binding.saveTag.btnAction.text = "Save"

        // Passing this as the listener routes row taps back to onRecyclerClick.
        adapter = SelectFontAdapter(fontListArray,this)

        binding.rvFontSelection.adapter = adapter
        adapter.notifyDataSetChanged()


        // These calls replace the hard-coded title and button text set above with labels from
        // Utility's "productDetails" group.
        binding.includePettag.txtTitle.text = Utility.getMasterLabel("productDetails", "SELECT_FONT")
        binding.saveTag.btnAction.text = Utility.getMasterLabel("productDetails", "SAVE")


    }

    private fun setListener() {




        binding.saveTag.btnAction.setOnClickListener {

            // "back" means the font is chosen for the back side of the tag, otherwise for the front
            if(fromButton == "back"){
                // This is the back-side branch, taken when the incoming "from" argument equals
                // "back".
                if (selectedFont == "") {
                    showErrorMsg(Utility.getMasterLabel("productDetails", "SelectBackFontMsg"), requireActivity())
                } else {
                    selectedBackFontChoice = selectedFont
                    // The back-side save sets preference "addtagvisible" to "0" and stores the
                    // chosen font under "f2".
                    Utility.setPreference(requireActivity(), "addtagvisible", "0")
                    Utility.setPreference(requireActivity(), "f2", selectedFont)
                    var bundle = Bundle()
                    bundle.putString("selectedFrontFont",selectedFrontFont)
                    bundle.putString("selectedBackFont",selectedBackFont)
                    bundle.putString("selectedBtn",forWhichButton)
                    // The chosen font goes out as both selectedFont2 and font2, while font1,
                    // comment1 and comment2 pass through unchanged.
                    bundle.putString("selectedFont2",selectedBackFontChoice)
                    bundle.putString("from",fromButton)
                    bundle.putString("comment1",comment1)
                    bundle.putString("comment2",comment2)
                    bundle.putString("font1",font1)
                    bundle.putString("font2",selectedFont)
                    bundle.putString("for",forWhichButton)
                    bundle.putStringArrayList("FONTLIST",fontList)
                    bundle.putString("PETBACKSIDE",petBackside)


                    // Both branches navigate along the same action and differ only in the bundle
                    // contents and the preferences they write.
                    findNavController().navigate(R.id.action_selectFontFragment_to_petTagFragment3, bundle)
                }


            }else{
                // This is the front-side branch. It is taken for any "from" value other than
                // "back", including an empty one.
                if (selectedFont == "") {
                    showErrorMsg(Utility.getMasterLabel("productDetails", "SelectForntFontMsg"), requireActivity())
                } else {
                    // The chosen font is stored under preference "f1", and "edittag" is set to "1"
                    // further down.
                    Utility.setPreference(requireActivity(), "f1", selectedFont)

                    var bundle = Bundle()
                    bundle.putString("selectedBtn",forWhichButton)
                    bundle.putString("comment1",comment1)
                    bundle.putString("comment2",comment2)
                    // Here font1 is replaced by the chosen font and font2 passes through. Unlike
                    // the back branch, this bundle does not include selectedFrontFont or
                    // selectedBackFont.
                    bundle.putString("font1",selectedFont)
                    bundle.putString("font2",font2)
                    bundle.putString("selectedFont",selectedFont)
                    bundle.putString("from",fromButton)
                    bundle.putString("for",forWhichButton)
                    Utility.setPreference(requireActivity(), "edittag", "1")
                    bundle.putStringArrayList("FONTLIST",fontList)
                    bundle.putString("PETBACKSIDE",petBackside)
                    bundle.putString("from",fromButton)



                    findNavController().navigate(R.id.action_selectFontFragment_to_petTagFragment3, bundle)
                }
            }



        }

        binding.includePettag.ivBack.setOnClickListener {
            // The back arrow goes through the activity's back dispatcher, so it behaves like a
            // system back press and saves nothing.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }


    }

    private fun subscribeObservers() {


    }


    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {
            EnumClicks.CELL_FONT -> {
                // position[0] is the tapped row's index into fontListArray. For example, tapping
                // the second row (index 1) stores that Font's fontName. A null fontName becomes
                // "", which Save treats as no selection. Any other click type is ignored.
                selectedFont = fontListArray[position[0]].fontName.orEmpty()


            }
            else -> {}
        }
    }





    private fun backNavigation() {



    }





}
