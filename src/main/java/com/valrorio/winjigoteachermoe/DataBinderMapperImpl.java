/*
 * Maps the app's data-binding layouts to their generated binding classes for the data binding
 * runtime. A layout resource id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the tag
 * expected for that layout and builds the matching binding. getLayoutId runs the other way, from
 * tag string to resource id through InnerLayoutIdLookup, and convertBrIdToString maps binding
 * variable ids to names. collectDependencies names two further mappers, so layouts from those
 * libraries are resolved as well.
 */
package com.valrorio.winjigoteachermoe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrorio.winjigoteachermoe.databinding.ActivityAttendanceBindingImpl;
import com.valrorio.winjigoteachermoe.databinding.ActivityCameraBindingImpl;
import com.valrorio.winjigoteachermoe.databinding.ActivityPhotoDetailsAttendanceBindingImpl;
import com.valrorio.winjigoteachermoe.databinding.ActivityValidationBindingImpl;
import com.valrorio.winjigoteachermoe.databinding.AttendanceItemBindingImpl;
import com.valrorio.winjigoteachermoe.databinding.AttendanceOptionsBarBindingImpl;
import com.valrorio.winjigoteachermoe.databinding.EmptyMembersLayoutBindingImpl;
import com.valrorio.winjigoteachermoe.databinding.HomeEmptyViewLayoutBindingImpl;
import com.valrorio.winjigoteachermoe.databinding.ItemDemoImageBindingImpl;
import com.valrorio.winjigoteachermoe.databinding.MembersDataLayoutBindingImpl;
import com.valrorio.winjigoteachermoe.databinding.MobGradebookItemBindingImpl;
import com.valrorio.winjigoteachermoe.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYATTENDANCE = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYPHOTODETAILSATTENDANCE = 3;

  private static final int LAYOUT_ACTIVITYVALIDATION = 4;

  private static final int LAYOUT_ATTENDANCEITEM = 5;

  private static final int LAYOUT_ATTENDANCEOPTIONSBAR = 6;

  private static final int LAYOUT_EMPTYMEMBERSLAYOUT = 7;

  private static final int LAYOUT_HOMEEMPTYVIEWLAYOUT = 8;

  private static final int LAYOUT_ITEMDEMOIMAGE = 9;

  private static final int LAYOUT_MEMBERSDATALAYOUT = 10;

  private static final int LAYOUT_MOBGRADEBOOKITEM = 11;

  private static final int LAYOUT_TOOLBAR = 12;

  /**
   * Maps resource id to local constant, sized for the twelve entries filled in the static block
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Every layout listed here needs a matching switch case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup; an entry without a case would fall through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance, LAYOUT_ACTIVITYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_details_attendance, LAYOUT_ACTIVITYPHOTODETAILSATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validation, LAYOUT_ACTIVITYVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_item, LAYOUT_ATTENDANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_options_bar, LAYOUT_ATTENDANCEOPTIONSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_members_layout, LAYOUT_EMPTYMEMBERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_empty_view_layout, LAYOUT_HOMEEMPTYVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_demo_image, LAYOUT_ITEMDEMOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.members_data_layout, LAYOUT_MEMBERSDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_gradebook_item, LAYOUT_MOBGRADEBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * The single-root overload resolves the layout, validates the view's tag, and constructs the
   * binding for that view with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids read as 0 and skip straight to the null return. For example,
    // R.layout.toolbar reads as 12 and reaches the LAYOUT_TOOLBAR case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose view carries no tag is treated as an error rather than a miss,
      // so it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYATTENDANCE: {
          // Each case accepts only the exact tag string for its layout, here the _0 variant; any
          // other tag, even one from a known layout, raises IllegalArgumentException carrying the
          // received tag.
          if ("layout/activity_attendance_0".equals(tag)) {
            return new ActivityAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTODETAILSATTENDANCE: {
          if ("layout/activity_photo_details_attendance_0".equals(tag)) {
            return new ActivityPhotoDetailsAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_details_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVALIDATION: {
          if ("layout/activity_validation_0".equals(tag)) {
            return new ActivityValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEITEM: {
          if ("layout/attendance_item_0".equals(tag)) {
            return new AttendanceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEOPTIONSBAR: {
          if ("layout/attendance_options_bar_0".equals(tag)) {
            return new AttendanceOptionsBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_options_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYMEMBERSLAYOUT: {
          if ("layout/empty_members_layout_0".equals(tag)) {
            return new EmptyMembersLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_members_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEEMPTYVIEWLAYOUT: {
          if ("layout/home_empty_view_layout_0".equals(tag)) {
            return new HomeEmptyViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_empty_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEMOIMAGE: {
          if ("layout/item_demo_image_0".equals(tag)) {
            return new ItemDemoImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_demo_image is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERSDATALAYOUT: {
          if ("layout/members_data_layout_0".equals(tag)) {
            return new MembersDataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for members_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOBGRADEBOOKITEM: {
          if ("layout/mob_gradebook_item_0".equals(tag)) {
            return new MobGradebookItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mob_gradebook_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, since every matched case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so index 0 below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it must be non-null for any registered layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the layouts is bound from multiple root views, so after the tag check a registered
      // layout still falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one not in InnerLayoutIdLookup, yields 0 as the not-found result; for
    // example, "layout/toolbar_0" yields R.layout.toolbar.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, the only id registered here, which
    // matches BR._all.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new sdk.chat.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, it builds the id-to-name table only when first accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * This is also a lazily initialized holder. Each key is the tag string getDataBinder compares
   * against, mapped back to the layout's resource id, so this table and the switch must stay in
   * step when a layout is added.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_attendance_0", com.valrorio.winjigoteachermoe.R.layout.activity_attendance);
      sKeys.put("layout/activity_camera_0", com.valrorio.winjigoteachermoe.R.layout.activity_camera);
      sKeys.put("layout/activity_photo_details_attendance_0", com.valrorio.winjigoteachermoe.R.layout.activity_photo_details_attendance);
      sKeys.put("layout/activity_validation_0", com.valrorio.winjigoteachermoe.R.layout.activity_validation);
      sKeys.put("layout/attendance_item_0", com.valrorio.winjigoteachermoe.R.layout.attendance_item);
      sKeys.put("layout/attendance_options_bar_0", com.valrorio.winjigoteachermoe.R.layout.attendance_options_bar);
      sKeys.put("layout/empty_members_layout_0", com.valrorio.winjigoteachermoe.R.layout.empty_members_layout);
      sKeys.put("layout/home_empty_view_layout_0", com.valrorio.winjigoteachermoe.R.layout.home_empty_view_layout);
      sKeys.put("layout/item_demo_image_0", com.valrorio.winjigoteachermoe.R.layout.item_demo_image);
      sKeys.put("layout/members_data_layout_0", com.valrorio.winjigoteachermoe.R.layout.members_data_layout);
      sKeys.put("layout/mob_gradebook_item_0", com.valrorio.winjigoteachermoe.R.layout.mob_gradebook_item);
      sKeys.put("layout/toolbar_0", com.valrorio.winjigoteachermoe.R.layout.toolbar);
    }
  }
}
