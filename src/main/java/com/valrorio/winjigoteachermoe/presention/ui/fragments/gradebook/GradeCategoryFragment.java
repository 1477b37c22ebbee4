/*
 * Shows a form for one grade category: a title field, a weight field and a three-item spinner that
 * chooses the calculation mode. The starting category and a total weight come from the arguments
 * that newInstance sets. Picking a spinner item stores its position in calculationMode and redraws
 * the mode description through setDescriptionType. The options menu sends the save item to
 * onClickSave, which checks the title and weight fields, and sends the home item to a back stack
 * pop.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments.gradebook;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.winjigoteachermoe.R;
import com.valrorio.winjigoteachermoe.domain.controllers.communicator.DialogClickListener;
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory;
import com.valrorio.winjigoteachermoe.presention.ui.custom.CustomConfirmDialog;
import com.valrorio.winjigoteachermoe.presention.ui.fragments.BaseFragment;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class GradeCategoryFragment extends BaseFragment {

    /**
     * Log tag built from the fully qualified class name and used by onDestroy.
     */
    static public String TAG = GradeCategoryFragment.class.getName();
    /**
     * Category being edited, read from the arguments in onCreateView; it stays null when the
     * arguments hold none.
     */
    GradeCategory gradeGradeCategory;
    /**
     * Spinner position of the chosen mode: 0 percent, 1 point based, 2 scale, in the item order
     * set in onCreateView; as an int field it starts at 0.
     */
    int calculationMode;
    @BindView(R.id.newcategory_edittext_title)
    EditText title;
    @BindView(R.id.newcategory_edittext_weight)
    EditText weight;
    @BindView(R.id.text_view_grading_system)
    TextView textViewWeightClaculation;
    @BindView(R.id.textview_description_type)
    TextView textViewDescriptionType;
    @BindView(R.id.spinner)
    MaterialSpinner materialSpinner;
    /**
     * Total weight read from the "totalWights" argument; it is 0 when the key is absent.
     */
    float totalWights;

    public GradeCategoryFragment() {
    }

    /**
     * The values go into the argument bundle, so they are still there when the system recreates
     * the fragment through the empty constructor and restores its arguments.
     */
    public static GradeCategoryFragment newInstance(GradeCategory gradeGradeCategory, float totalWights) {
        GradeCategoryFragment gradeCategoryFragment = new GradeCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("gradecategory", gradeGradeCategory);
        bundle.putFloat("totalWights",totalWights);
        gradeCategoryFragment.setArguments(bundle);

        return gradeCategoryFragment;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Marks the fragment as visible to the user as soon as it is attached; onDetach clears the
        // hint again.
        setUserVisibleHint(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        setUserVisibleHint(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        ButterKnife.bind(this, view);
        // The item order fixes the meaning of calculationMode, because the selected position is
        // used directly as the mode index.
        materialSpinner.setItems(getString(R.string.percent), getString(R.string.pointbased), getString(R.string.scale));
        materialSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                calculationMode = position;
                setDescriptionType();

            }
        });


        // getArguments() is dereferenced without a check, so the fragment must be created through
        // newInstance or given arguments some other way.
        gradeGradeCategory = getArguments().getParcelable("gradecategory");
        totalWights = getArguments().getFloat("totalWights", 0);
        if (gradeGradeCategory != null) {
            title.setText(gradeGradeCategory.getTitle());
            // calculationMode still has its default of 0 here, so the percent description shows
            // until the user picks another item.
            setDescriptionType();

        }
        return view;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes items added by the activity or by other fragments, so only this screen's menu
        // appears.
        menu.clear();
        inflater.inflate(R.menu.menu_gradbook, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_save) {
            onClickSave();
            return true;
        } else if (id == android.R.id.home) {
            // The up button pops the last back stack entry instead of finishing the activity.
            getActivity().getSupportFragmentManager().popBackStack();
            return true;

        }
        return super.onOptionsItemSelected(item);
    }

    protected void onClickSave() {
        // A field counts as missing when it is empty or when its text equals the required-fields
        // message, which is the same string the toast shows.
        if (title.getText().toString().isEmpty()
                || title.getText().toString().equals(getString(R.string.str_must_enter_all_required_fields_first))
                || weight.getText().toString().isEmpty()
                || weight.getText().toString().equals(getString(R.string.str_must_enter_all_required_fields_first))) {

            Toast.makeText(getActivity(), getString(R.string.str_must_enter_all_required_fields_first), Toast.LENGTH_SHORT).show();
        } else {
            if (gradeGradeCategory == null) {
                gradeGradeCategory = new GradeCategory();
            }

        }
    }

    private void showConfirmDialog() {
        new CustomConfirmDialog(getContext(), R.string.label_behaviour, R.string.msg_confirm_behaviour,
                R.string.yes,
                R.string.no, new DialogClickListener() {
            @Override
            public void onPositiveClick() {

            }

            @Override
            public void onNegativeClick() {

            }
        }).show();
    }

    protected void onClickCancel() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Supplies no anchor view to the base class.
     */
    @Override
    protected View getSnackBarAnchorView() {
        return null;
    }

    protected void showWarningMessage() {
        new CustomConfirmDialog(getContext(), R.string.str_warning, R.string.str_warning,
                R.string.str_confirm,
                R.string.str_cancel, new DialogClickListener() {
            @Override
            public void onPositiveClick() {

            }

            @Override
            public void onNegativeClick() {

            }
        }).show();
    }

    void setDescriptionType() {
        // A position outside 0 to 2 matches no case and leaves the description text unchanged.
        switch (calculationMode) {
            case 0:
                textViewDescriptionType.setText(getString(R.string.percent_description));
                break;
            case 1:
                textViewDescriptionType.setText(getString(R.string.pointbased_description));
                break;
            case 2:
                textViewDescriptionType.setText(getString(R.string.scale_description));
                break;
        }
    }


    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy:  ");
        super.onDestroy();
        // Destroying this fragment also finishes its host activity, except during a configuration
        // change, so the activity's lifetime is tied to this screen.
        if (!getActivity().isChangingConfigurations()) {
            getActivity().finish();
        }
    }
}
