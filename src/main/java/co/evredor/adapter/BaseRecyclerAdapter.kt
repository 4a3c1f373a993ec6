/*
 * Holds the rows in mModelList and shows each one through a data-binding row inflated from
 * layoutResId. Each holder's binding gets its click callback once, when the holder is created,
 * then a new BR.model and the subclass's onBindData on every bind. Clicks and long clicks read the
 * list at the holder's current position, not a model kept from creation.
 */
package co.evredor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.evredor.BR

/**
 * A list adapter over data-binding rows: each row gets its model and a click callback through
 * BR.model and BR.callback, and a click reaches onItemClick with the row's position.
 */
abstract class BaseRecyclerAdapter<T, B : ViewDataBinding> :
    RecyclerView.Adapter<BaseRecyclerAdapter<T, B>.ItemViewHolder>() {

    /**
     * Callers may read it, but changing it directly skips the notify calls that addItems,
     * addMoreItems and clearData make.
     */
    val mModelList = ArrayList<T>()

    abstract val layoutResId: Int

    abstract fun onBindData(model: T, position: Int, dataBinding: B)

    abstract fun onItemClick(view: View, model: T, position: Int, dataBinding: B)

    abstract fun onItemLongClick(view: View, model: T, position: Int)

    /** Called by the generated row bindings with the clicked view and the row's model. */
    interface OnClickListener {
        fun onClick(view: View, model: Any?)
    }

    inner class ItemViewHolder(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<B>(
            LayoutInflater.from(parent.context), layoutResId, parent, false
        )
        val holder = ItemViewHolder(binding)
        /**
         * Reads mModelList, not the model the row passes, and drops clicks on a holder that has no
         * position.
         */
        binding.setVariable(BR.callback, object : OnClickListener {
            override fun onClick(view: View, model: Any?) {
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(view, mModelList[position], position, binding)
                }
            }
        })
        binding.root.setOnLongClickListener {
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) onItemLongClick(it, mModelList[position], position)
            // Returning true consumes the long press even when no position is found.
            true
        }
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = mModelList[position]
        holder.binding.setVariable(BR.model, model)
        onBindData(model, position, holder.binding)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = mModelList.size

    /** Replaces the list. */
    fun addItems(items: List<T>) {
        mModelList.clear()
        mModelList.addAll(items)
        notifyDataSetChanged()
    }

    /** Appends a page to the list. */
    fun addMoreItems(items: List<T>) {
        val start = mModelList.size
        mModelList.addAll(items)
        // Only the new range is announced: with 10 rows and a page of 5, start is 10 and rows 10
        // to 14 are inserted.
        notifyItemRangeInserted(start, items.size)
    }

    fun clearData() {
        mModelList.clear()
        notifyDataSetChanged()
    }
}
