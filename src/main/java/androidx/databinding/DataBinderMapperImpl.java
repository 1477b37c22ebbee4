package androidx.databinding;

import android.view.View;

/**
 * The app's merged mapper, the class that the data binding compiler writes and DataBindingUtil
 * creates by this name. It adds the app's own mapper, com.valrorio.winjigoteachermoe
 * .DataBinderMapperImpl, once that is in the build; until then a layout is bound by its Impl class,
 * named from the layout as the compiler names it (activity_camera: ActivityCameraBindingImpl).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String APP = "com.valrorio.winjigoteachermoe";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP + ".DataBinderMapperImpl").getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            addMapper(new ByLayoutName());
        }
    }

    static class ByLayoutName extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            StringBuilder name = new StringBuilder(APP + ".databinding.");
            for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                return (ViewDataBinding) Class.forName(name + "BindingImpl")
                        .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
            } catch (ClassNotFoundException e) {
                return null;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create binding " + name + "BindingImpl", e);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
