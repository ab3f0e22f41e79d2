/*
 * Shows a confirmation message in a dialog and closes it when the main card is tapped. The view
 * model comes from the hosting activity's scope in onCreate, so it is ready before onCreateView
 * binds it and observes its label data. Each update of that data replaces the text of tvConfirmed.
 */
package com.app.petzone.services.confirmation_dialog.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.petzone.R
import com.app.petzone.databinding.ConfirmationDialogBinding
import com.app.petzone.services.confirmation_dialog.viewmodel.ConfirmationDialogViewModel

class ConfirmationDialog : DialogFragment() {

    // data
    lateinit var dataBinding: ConfirmationDialogBinding
    lateinit var itemView: View
    lateinit var confirmationDialogViewModel: ConfirmationDialogViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to requireActivity() gives the same instance the activity holds, so the activity
        // can set confirmationLabelData before or while the dialog is shown.
        confirmationDialogViewModel = ViewModelProvider(requireActivity()).get(ConfirmationDialogViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        dataBinding = DataBindingUtil.inflate(inflater, R.layout.confirmation_dialog, container, false)

        dataBinding.setConfirmationViewModel(confirmationDialogViewModel)
        // Binding expressions follow the activity's lifecycle here, not the dialog view's.
        dataBinding.setLifecycleOwner(requireActivity())


        setLabels(confirmationDialogViewModel)
        setListener()

        return dataBinding.root
    }


    fun setLabels(confirmationDialogViewModel: ConfirmationDialogViewModel) {
        // If confirmationLabelData is null nothing is observed and tvConfirmed keeps its layout
        // text; the observer is removed when the dialog's view is destroyed.
        confirmationDialogViewModel.confirmationLabelData?.observe(viewLifecycleOwner, Observer { data ->

            dataBinding.tvConfirmed.setText(data.text)

        })
    }

    fun setListener() {
        // Tapping anywhere on cvMain dismisses the dialog.
        dataBinding.cvMain.setOnClickListener { dismiss() }
    }
}
