/*
 * Builds the awards screen from three requests sent together when the view is created: header
 * static data, pet categories and award content. Each answer arrives as its own LiveData state.
 * The header observer fills views directly. The other two observers each keep one Components and
 * rebuild the list through showComponents, so the list shows whichever sections have arrived so
 * far. A category tap stores its id in petCategoryId, and a later register tap sends that id with
 * the award's id. The dashboard's bottom bar is hidden while this screen is shown.
 */
package com.app.petzoneApiCall.presentation.communityAward

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentCommunityAwardsBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import com.app.utils.loadUrl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The community awards: a header and footer over background pictures, the pet categories
 * (petcategoryTab) and the awards (petcontentTab). Registering for an award opens the
 * register-pet form with the chosen category and award.
 */
@AndroidEntryPoint(BaseFragment::class)
class CommunityAwardsFragment : Hilt_CommunityAwardsFragment(), OnRecyclerClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if read outside that
     * span.
     */
    private var _binding: FragmentCommunityAwardsBinding? = null
    private val binding get() = _binding!!
    /**
     * Activity-scoped, so it is shared with the dashboard activity; init assigns it, and
     * onViewCreated reads dashBoardBinding from it only after init has run.
     */
    lateinit var model: SharedViewModel
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    /**
     * Scoped to this fragment, so the three states are dropped with it.
     */
    val viewModel: CommunityAwardsViewModel by viewModels()

    /**
     * adapterComponent starts on this empty list so the RecyclerView has an adapter before any
     * data; showComponents later replaces both with new instances, and onRecyclerClick reads
     * whichever list is current.
     */
    private var arrComponent = ArrayList<Components>()
    private var adapterComponent = ComponentAdapter(arrComponent, this, "")
    /**
     * The two sections are held apart so each observer replaces only its own, and showComponents
     * can put them back in a fixed order.
     */
    private var petCategoryComponent: Components? = null
    private var awardContentComponent: Components? = null
    /**
     * Stays empty until a category is tapped, so registering with no category chosen sends an
     * empty petCategoryId.
     */
    private var petCategoryId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommunityAwardsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first: it assigns model, which the dashBoardBinding read below needs, and
        // attaches the adapter before any observer fires.
        init()
        setListener()
        subscribeObservers()
        getAwardsData()
        // If the activity has not posted its binding yet, value is null and !! throws; the catch
        // then leaves the bottom bar as it was.
        try {
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        backNavigation()
    }

    fun backNavigation() {
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed; back then goes up the nav graph, as the toolbar arrow does.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun init() {
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        binding.toolbar.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.toolbar.rlCart.visibility = View.GONE
        binding.toolbar.txtTitle.text =
            Utility.getMasterLabel("communityAward", "COMMUNITY_AWARDS_TITLE")
        binding.rvCommunityAwards.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCommunityAwards.adapter = adapterComponent
    }

    private fun setListener() {
        binding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun getAwardsData() {
        // Base URL plus the selected language id is the prefix of all three requests; each path is
        // looked up by key in the master JSON's apiEndpoints map.
        val baseUrl = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault()
        // The three requests go out back to back and may answer in any order; showComponents copes
        // with either section arriving first.
        viewModel.onTriggerEvent(
            CommunityAwardsEvent.GetHeaderStaticData(baseUrl + getMasterJson().apiEndpoints?.get("getAwardStaticData"))
        )
        viewModel.onTriggerEvent(
            CommunityAwardsEvent.GetPetCategory(baseUrl + getMasterJson().apiEndpoints?.get("getPetCategory"))
        )
        viewModel.onTriggerEvent(
            CommunityAwardsEvent.GetAwardContent(baseUrl + getMasterJson().apiEndpoints?.get("awardContent"))
        )
    }

    private fun subscribeObservers() {
        // Every emission sets the progress bar and drains the message queue; dismissing a message
        // sends OnRemoveHeadFromQueue so the next one can show.
        viewModel.getHeaderStaticDataState.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.displayProgressBar(state.isLoading)
            processQueue(
                context = context,
                queue = state.queue,
                stateMessageCallback = object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerEvent(CommunityAwardsEvent.OnRemoveHeadFromQueue)
                    }
                }
            )
            // A null or empty header or footer leaves the view's previous content in place.
            if (!state.contentTabHeaderData.isNullOrEmpty()) {
                binding.tvHeader.text =
                    Html.fromHtml(state.contentTabHeaderData, Html.FROM_HTML_MODE_COMPACT)
            }
            if (!state.contentTabFooterData.isNullOrEmpty()) {
                // The footer is loaded as an HTML document with no base URL and no history URL.
                binding.tvFooter.loadDataWithBaseURL(null, state.contentTabFooterData, "text/html", "UTF-8", null)
            }
            // The first picture is the screen's background, the second the one over the header.
            state.backgroundImageData.getOrNull(0)?.image?.let {
                binding.imgBackground.loadUrl(binding.root, it)
            }
            state.backgroundImageData.getOrNull(1)?.image?.let {
                binding.imgTop.loadUrl(binding.root, it)
            }
        }
        // Only a finished load that carries a componentId becomes a section; a state still
        // loading, or one without an id, keeps the section already shown.
        viewModel.getPetCategoryState.observe(viewLifecycleOwner) { state ->
            if (!state.isLoading && !state.componentId.isNullOrEmpty()) {
                // isActiveApp is filled from the same isActive flag.
                petCategoryComponent = Components(
                    componentId = state.componentId,
                    isActive = state.isActive,
                    isActiveApp = state.isActive,
                    categoryTabData = state.categoryTabData
                )
                showComponents()
            }
        }
        viewModel.getAwardContentState.observe(viewLifecycleOwner) { state ->
            if (!state.isLoading && !state.componentId.isNullOrEmpty()) {
                // The awards go into contentTabData1, which is the field the REGISTER_LOVED_ONE
                // branch reads back.
                awardContentComponent = Components(
                    componentId = state.componentId,
                    isActive = state.isActive,
                    isActiveApp = state.isActive,
                    contentTabData1 = state.contentTabData
                )
                showComponents()
            }
        }
    }

    /**
     * The categories come first, then the awards; a section that has not arrived is left out.
     */
    private fun showComponents() {
        // A new list is built each time, so the order is always categories then awards, whichever
        // answered last.
        arrComponent = arrayListOf()
        petCategoryComponent?.let { arrComponent.add(it) }
        awardContentComponent?.let { arrComponent.add(it) }
        if (arrComponent.isEmpty()) {
            binding.includeNotData.root.visibility = View.VISIBLE
            binding.rvCommunityAwards.visibility = View.GONE
        } else {
            binding.includeNotData.root.visibility = View.GONE
            binding.rvCommunityAwards.visibility = View.VISIBLE
            // A new adapter is needed because the old one still points to the previous list
            // object.
            adapterComponent = ComponentAdapter(arrComponent, this, "")
            binding.rvCommunityAwards.adapter = adapterComponent
        }
    }

    /**
     * position[0] is the component's row and position[1] the item within it.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        // Callers must pass at least two positions; position[1] throws otherwise.
        when (where) {
            EnumClicks.PET_CATEGORY_CLICKED -> {
                // For a tap at [0, 2], every category is unselected except index 2, and
                // petCategoryId becomes that category's id; a row with no categories marks nothing
                // and clears petCategoryId to empty.
                val categories = arrComponent.getOrNull(position[0])?.categoryTabData
                categories?.forEachIndexed { index, category ->
                    category.isSelected = index == position[1]
                }
                petCategoryId = categories?.getOrNull(position[1])?.id.orEmpty()
                // Rebinds every row so the new selection marks are drawn.
                adapterComponent.notifyDataSetChanged()
            }

            EnumClicks.REGISTER_LOVED_ONE -> {
                // Out-of-range indices give a null award, so an empty petFormContentId is sent.
                val award = arrComponent.getOrNull(position[0])?.contentTabData1?.getOrNull(position[1])
                val bundle = Bundle()
                bundle.putString("petCategoryId", petCategoryId)
                bundle.putString("petFormContentId", award?.id.orEmpty())
                // navigateToRegisterPet is suspend, so it runs in lifecycleScope and is cancelled
                // if the fragment is destroyed first.
                lifecycleScope.launch {
                    navigateToRegisterPet(bundle)
                }
            }

            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // tree.
        _binding = null
    }
}
