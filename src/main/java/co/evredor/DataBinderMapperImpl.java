/*
 * Maps layout resource ids and root view tags to binding classes for ten layouts, and maps binding
 * property ids to their names. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * constant from 1 to 10. The root view's tag must then equal that layout's exact "layout/<name>_0"
 * string before its BindingImpl is built. getLayoutId runs the other way, from tag to layout id,
 * through InnerLayoutIdLookup. Unknown ids give null or 0 instead of throwing, and
 * collectDependencies returns the base adapters mapper as its one dependency.
 */
package co.evredor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.evredor.databinding.AmountLayoutBindingImpl;
import co.evredor.databinding.ItemTransactionHistoryBindingImpl;
import co.evredor.databinding.TaskCatItemsBindingImpl;
import co.evredor.databinding.TaskFinishItemsBindingImpl;
import co.evredor.databinding.TaskRecordItemsBindingImpl;
import co.evredor.databinding.TaskSubItemsBindingImpl;
import co.evredor.databinding.TaskTypeItemsBindingImpl;
import co.evredor.databinding.VipTaskItemsBindingImpl;
import co.evredor.databinding.VipTasksItemBindingImpl;
import co.evredor.databinding.WithdrawAmountLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_AMOUNTLAYOUT = 1;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORY = 2;

  private static final int LAYOUT_TASKCATITEMS = 3;

  private static final int LAYOUT_TASKFINISHITEMS = 4;

  private static final int LAYOUT_TASKRECORDITEMS = 5;

  private static final int LAYOUT_TASKSUBITEMS = 6;

  private static final int LAYOUT_TASKTYPEITEMS = 7;

  private static final int LAYOUT_VIPTASKITEMS = 8;

  private static final int LAYOUT_VIPTASKSITEM = 9;

  private static final int LAYOUT_WITHDRAWAMOUNTLAYOUT = 10;

  /**
   * Capacity 10 matches the ten entries put in the static block below; the table is filled once
   * when the class loads and afterwards is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.evredor.R.layout.amount_layout, LAYOUT_AMOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.evredor.R.layout.item_transaction_history, LAYOUT_ITEMTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.evredor.R.layout.task_cat_items, LAYOUT_TASKCATITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.evredor.R.layout.task_finish_items, LAYOUT_TASKFINISHITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.evredor.R.layout.task_record_items, LAYOUT_TASKRECORDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.evredor.R.layout.task_sub_items, LAYOUT_TASKSUBITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.evredor.R.layout.task_type_items, LAYOUT_TASKTYPEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.evredor.R.layout.vip_task_items, LAYOUT_VIPTASKITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.evredor.R.layout.vip_tasks_item, LAYOUT_VIPTASKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.evredor.R.layout.withdraw_amount_layout, LAYOUT_WITHDRAWAMOUNTLAYOUT);
  }

  /**
   * Returns a binding for a single-root layout, or null when layoutId is not one of the ten.
   * Example: R.layout.task_sub_items looks up to 6, and a root tagged "layout/task_sub_items_0"
   * yields a TaskSubItemsBindingImpl; any other non-null tag throws IllegalArgumentException
   * naming the tag it received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is the lookup's default for an unknown id, so layouts outside this table skip the tag
    // checks and fall through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a known layout whose root has no tag fails with
      // this RuntimeException rather than the per-layout message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AMOUNTLAYOUT: {
          // equals is called on the string literal, so a null-safe comparison is made and a tag of
          // another type, such as an Integer, simply fails the match.
          if ("layout/amount_layout_0".equals(tag)) {
            return new AmountLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for amount_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONHISTORY: {
          if ("layout/item_transaction_history_0".equals(tag)) {
            return new ItemTransactionHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKCATITEMS: {
          if ("layout/task_cat_items_0".equals(tag)) {
            return new TaskCatItemsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_cat_items is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKFINISHITEMS: {
          if ("layout/task_finish_items_0".equals(tag)) {
            return new TaskFinishItemsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_finish_items is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKRECORDITEMS: {
          if ("layout/task_record_items_0".equals(tag)) {
            return new TaskRecordItemsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_record_items is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKSUBITEMS: {
          if ("layout/task_sub_items_0".equals(tag)) {
            return new TaskSubItemsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_sub_items is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKTYPEITEMS: {
          if ("layout/task_type_items_0".equals(tag)) {
            return new TaskTypeItemsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for task_type_items is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPTASKITEMS: {
          if ("layout/vip_task_items_0".equals(tag)) {
            return new VipTaskItemsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vip_task_items is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPTASKSITEM: {
          if ("layout/vip_tasks_item_0".equals(tag)) {
            return new VipTasksItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vip_tasks_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWAMOUNTLAYOUT: {
          if ("layout/withdraw_amount_layout_0".equals(tag)) {
            return new WithdrawAmountLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_amount_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: null or empty views give null, and for a known layout the first view's tag
   * must be non-null or a RuntimeException is thrown. No case builds a binding here, so every path
   * that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
    final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: "layout/amount_layout_0" gives R.layout.amount_layout, while a null
   * or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking the boxed Integer against null before unboxing avoids a NullPointerException for
    // tags not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR id from 0 through 4, such as 3 giving "mode"; SparseArray.get gives
   * null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new single-element list on each call, holding a fresh base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its table is built on first use of sKeys, not when the outer class loads.
   * Its keys and names mirror the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callbac");
      sKeys.put(2, "callback");
      sKeys.put(3, "mode");
      sKeys.put(4, "model");
    }
  }

  /**
   * Holds the same ten tag strings that getDataBinder compares against, each mapped back to its
   * layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/amount_layout_0", co.evredor.R.layout.amount_layout);
      sKeys.put("layout/item_transaction_history_0", co.evredor.R.layout.item_transaction_history);
      sKeys.put("layout/task_cat_items_0", co.evredor.R.layout.task_cat_items);
      sKeys.put("layout/task_finish_items_0", co.evredor.R.layout.task_finish_items);
      sKeys.put("layout/task_record_items_0", co.evredor.R.layout.task_record_items);
      sKeys.put("layout/task_sub_items_0", co.evredor.R.layout.task_sub_items);
      sKeys.put("layout/task_type_items_0", co.evredor.R.layout.task_type_items);
      sKeys.put("layout/vip_task_items_0", co.evredor.R.layout.vip_task_items);
      sKeys.put("layout/vip_tasks_item_0", co.evredor.R.layout.vip_tasks_item);
      sKeys.put("layout/withdraw_amount_layout_0", co.evredor.R.layout.withdraw_amount_layout);
    }
  }
}
