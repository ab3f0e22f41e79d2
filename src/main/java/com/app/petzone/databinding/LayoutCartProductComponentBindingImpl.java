/*
 * Data-binding implementation for the cart product component layout, with no binding variables and
 * no observed fields. A static table gives every view that has an id a slot in the array that
 * mapBindings fills. The private constructor passes those slots to the superclass as typed views.
 * Dirty flags record whether a rebind is pending, but the layout has no expressions, so
 * executeBindings only clears them.
 */
package com.app.petzone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.petzone.R;

public class LayoutCartProductComponentBindingImpl extends LayoutCartProductComponentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, and these slot numbers are the indices the
     * constructor reads. Slot 0 is never assigned here because it is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.back_comment_text maps to 12, so bindings[12] is that TextView, and
        // the constructor passes it as its first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_fonts, 1);
        sViewsWithIds.put(R.id.llfront_font, 2);
        sViewsWithIds.put(R.id.front_font_text, 3);
        sViewsWithIds.put(R.id.front_font_value, 4);
        sViewsWithIds.put(R.id.llfront_text, 5);
        sViewsWithIds.put(R.id.front_comment_text, 6);
        sViewsWithIds.put(R.id.front_comment_value, 7);
        sViewsWithIds.put(R.id.llback_font, 8);
        sViewsWithIds.put(R.id.back_font_text, 9);
        sViewsWithIds.put(R.id.back_font_value, 10);
        sViewsWithIds.put(R.id.llback_comment, 11);
        sViewsWithIds.put(R.id.back_comment_text, 12);
        sViewsWithIds.put(R.id.back_comment_value, 13);
        sViewsWithIds.put(R.id.rvBundleOptions, 14);
        sViewsWithIds.put(R.id.rl_mycart_price_increment_decrement, 15);
        sViewsWithIds.put(R.id.ll_quantity_layout, 16);
        sViewsWithIds.put(R.id.iv_my_cart_decrement_qty, 17);
        sViewsWithIds.put(R.id.tv_my_cart_quantity_no, 18);
        sViewsWithIds.put(R.id.iv_my_cart_increment_qty, 19);
        sViewsWithIds.put(R.id.include_pricethin, 20);
        sViewsWithIds.put(R.id.include_price, 21);
        sViewsWithIds.put(R.id.tv_single_unit_price, 22);
        sViewsWithIds.put(R.id.tv_stock, 23);
        sViewsWithIds.put(R.id.tv_qty, 24);
        sViewsWithIds.put(R.id.tv_qty_error, 25);
        sViewsWithIds.put(R.id.view_horizontal_divider1, 26);
        sViewsWithIds.put(R.id.view_vertical_divider, 27);
        sViewsWithIds.put(R.id.view_horizontal_divider2, 28);
        sViewsWithIds.put(R.id.tv_mycart_product_name, 29);
        sViewsWithIds.put(R.id.tv_mycart_remove, 30);
        sViewsWithIds.put(R.id.tv_mycart_moveto_wishlist, 31);
        sViewsWithIds.put(R.id.rv_varient_list, 32);
        sViewsWithIds.put(R.id.cv_mycart_product_image, 33);
        sViewsWithIds.put(R.id.iv_mycart_product, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public LayoutCartProductComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 35 covers slot 0 for the root plus the 34 id'd views numbered 1 to 34 in
        // sViewsWithIds. There is no included layout, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LayoutCartProductComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here is the number of observable local fields, which matches onFieldChange, since
        // that method never reacts to a change. Each cast must match the view type in the layout,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.EditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[27]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has used the root's tag to locate the view, the tag is cleared.
        this.boundView0.setTag(null);
        // Records this binding on the root view so that the binding can be looked up again from
        // the view.
        setRootTag(root);
        // Marks the binding as needing a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag and stands for a full rebind; the flag mapping has no
                // per-variable bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now. This is why the flag is set first,
        // under the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending. After construction the value is 0x1, and it
            // returns to 0 once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification can ever set a dirty flag.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because the layout has no binding expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
