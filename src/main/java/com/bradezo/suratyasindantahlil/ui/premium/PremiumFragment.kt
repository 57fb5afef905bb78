/*
 * Shows the billing products as a list of purchase buttons, with a subtitle that says whether ads
 * are already removed. Both come from PremiumViewModel as LiveData that is observed against the
 * view lifecycle. When a product's button is tapped, the hosting activity and that product go to
 * the view model, which starts the purchase. The binding must be inflated in onCreateView before
 * onViewCreated registers the observers that write to it.
 */
package com.bradezo.suratyasindantahlil.ui.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.bradezo.suratyasindantahlil.databinding.FragmentPremiumBinding
import com.bradezo.suratyasindantahlil.databinding.ItemProductDetailBinding
import com.limurse.iap.DataWrappers
import dagger.hilt.android.AndroidEntryPoint

/** The ad-removal purchase: one button per product that billing lists. */
@AndroidEntryPoint
class PremiumFragment : Hilt_PremiumFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    private lateinit var binding: FragmentPremiumBinding
    private val viewModel: PremiumViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPremiumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.productDetails.observe(viewLifecycleOwner) {
            // Each emitted list gets a new adapter, so all rows are rebuilt rather than diffed.
            binding.recyclerView.adapter = ProductDetailAdapter(it)
        }
        viewModel.isPremium.observe(viewLifecycleOwner) {
            // A true value gives the thank-you text, and false gives the prompt to choose a plan.
            binding.subtitleView.text = if (it) "Iklan sudah dihapus. Terima kasih!" else "Pilih paket untuk menghapus iklan"
        }
    }

    /**
     * Inner, so rows can reach viewModel and requireActivity of the fragment.
     */
    private inner class ProductDetailAdapter(private val items: List<DataWrappers.ProductDetails>) :
        RecyclerView.Adapter<ProductDetailAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ItemProductDetailBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemProductDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.setDetails(items[position])
            // Applies the bound details now, so the row has its values before RecyclerView
            // measures it.
            holder.binding.executePendingBindings()
            holder.binding.button.setOnClickListener {
                // The list never changes for this adapter's life, so the position captured at bind
                // time still points at the same product when the button is tapped.
                viewModel.purchase(requireActivity(), items[position])
            }
        }
    }
}
