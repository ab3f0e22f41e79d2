/*
 * Shows the "More" screen, a fixed list of option keys displayed through MoreCategoryAdapter, with
 * this fragment as the click listener. onViewCreated runs init first, which fetches the
 * activity-scoped SharedViewModel and builds the list. It then uses the dashboard binding held in
 * that view model to make the bottom bar visible. Each row click arrives in onRecyclerClick and
 * leads to navigation, a login prompt for guests, or the Intercom messenger.
 */
package com.app.petzoneApiCall.presentation.main.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentMoreBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom

/**
 * A Hilt entry point whose declared base is BaseFragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class MoreFragment : Hilt_MoreFragment(), OnRecyclerClickListener {
    /**
     * This is set in onCreateView and cleared in onDestroyView. The binding getter throws outside
     * that window, so view access must stay inside the view lifecycle.
     */
    private var _binding: FragmentMoreBinding? = null
    private val binding get() = _binding!!

    lateinit var dashBoardBinding: ActivityDashBoardBinding
    lateinit var model: SharedViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var optionList: ArrayList<String>

    lateinit var adapter: MoreCategoryAdapter


    /**
     * The fragment's own layoutInflater is used with no parent, so the returned root is attached
     * by the fragment manager.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Inflate the layout for this fragment
        _binding = FragmentMoreBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ArrayList<LinearLayout>().add(binding.root)
        // init must come first because it assigns the lateinit model read on the next line.
        // Otherwise that read would throw UninitializedPropertyAccessException.
        init()
        try {
            // If the shared LiveData has no value yet, the !! throws and the catch swallows it.
            // The bottom bar's visibility is then left unchanged.
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.VISIBLE

        } catch (e: NullPointerException) {

        }
    }


    private fun init() {
        // Scoping to requireActivity() gives the same SharedViewModel instance the activity and
        // its other fragments use.
        model =
            ViewModelProvider(requireActivity()).get(
                SharedViewModel::class.java
            )
        binding.includeInMore.txtTitle.text = Utility.getMasterLabel("general","MORE_TITLE")
        binding.includeInMore.ivCart.visibility = View.GONE

        recyclerView = binding.rvMorelist
        optionList = ArrayList()





        // Insertion order is row order: Brand at 0, Services 1, Community Awards 2, Wishlist 3,
        // Message US 4. Each string must exactly match a key the adapter checks, or the row gets
        // no icon or click action.
        optionList.add("Brand")

        optionList.add("Services")
        optionList.add("Community Awards")
        optionList.add("Wishlist")
        optionList.add("Message US")



        adapter = MoreCategoryAdapter(optionList,this)
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Only where decides the action; the positions are ignored. A null or unlisted value falls to
     * the empty else.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?,vararg  position: Int) {
        when (where) {

            EnumClicks.BRAND -> {
                findNavController().navigate(R.id.action_moreFragment_to_brandsFragment)
            }

            EnumClicks.SERVICES -> {
                findNavController().navigate(R.id.service_nav)
            }

            EnumClicks.CELL_WISHLIST -> {
                // Guests see the login dialog, and the return stops the wishlist navigation below.
                if (Constants.isGuestUser()) {
                    requestLoginDialog(this, Utility.getMasterLabel("general", "WISHLIST_POPUP"))
                        .setOnCancelListener {
                        }
                    return
                }
                findNavController().navigate(R.id.wishlist_nav_graphql)
            }

            EnumClicks.COMMUNITY_AWARDS_CLICK -> {
                findNavController().navigate(R.id.action_moreFragment_to_communityAwardsFragment)
            }
            EnumClicks.MESSAGEUS -> {
                // Opens the Intercom messenger instead of navigating within the app.
                Intercom.client().present();
            }
            else -> {}
        }
    }

}
