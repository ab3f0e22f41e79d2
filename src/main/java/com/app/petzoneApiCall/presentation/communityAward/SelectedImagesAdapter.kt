/*
 * Displays a list of image files, one row per file, and reports taps on a row's close button to
 * the caller. The adapter keeps the list reference it was given, so removals must happen on that
 * same list before the adapter is notified. Each bound row decodes its file into the image view
 * and wires its close button with the row's position.
 */
package com.app.petzoneApiCall.presentation.communityAward

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.SelectedImageRowBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import java.io.File

/**
 * Adapter to show selected images, each with a button to discard it.
 */
class SelectedImagesAdapter(private val files: ArrayList<File>,private val onClick : OnRecyclerClickListener) : RecyclerView.Adapter<SelectedImagesAdapter.ViewHolder>() {

    class ViewHolder(private val binding: SelectedImageRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(list: ArrayList<File>, position: Int,onClick : OnRecyclerClickListener) {
            val file = list[position]
            // A file that no longer exists is skipped without decoding; decoding otherwise runs on
            // the calling thread at the file's full size.
            if (file.exists()) {
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                binding.imgSelected.setImageBitmap(bitmap)
            }
            // The position is the one captured at bind time, while list.size is read when the tap
            // happens, e.g. position 2 with 3 files.
            binding.imgClose.setOnClickListener {
                onClick.onRecyclerClick(EnumClicks.DISCARD_IMAGE,binding.root,position,list.size)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = SelectedImageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(files, position,onClick)

    }

    override fun getItemCount(): Int {
        return files.size
    }

}
