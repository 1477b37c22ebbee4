/*
 * Shows a teacher's gradebook for one round on a phone and lets the teacher edit and save it.
 * Grading periods are loaded first, then the gradebook for the chosen period is fetched page by
 * page, and the rows are narrowed to one category and one gradable item through spinners in a
 * filter bottom sheet. The presenter drives the screen through GradeBookView callbacks.
 * refreshGradingPeriods leads to handlePeriodSpinner, then fetchGradebook, then refreshGradeBook,
 * then handleCategoriesSpinner, then handleGradableItemsSpinner, and finally publishFilterResults,
 * which hands the rows to the adapter. Score, scale and comment edits are written both to the
 * clicked object and to the matching entry in allStudentsGradableItemsScores, and onClickDone
 * builds the save request from that list.
 */
package com.valrorio.winjigoteachermoe.presention.ui.fragments.gradebook

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.valrorio.winjigoteachermoe.R
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItem
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItemsScore
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBook
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBookScaleList
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCalculationMode
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCategory
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradingPeriod
import com.valrorio.winjigoteachermoe.domain.models.gradebook.StudentTotalScore
import com.valrorio.winjigoteachermoe.domain.models.gradebook.StudentsGradableItemsScore
import com.valrorio.winjigoteachermoe.presention.presenter.gradebook.GradeBookPresenter
import com.valrorio.winjigoteachermoe.presention.presenter.gradebook.GradeBookPresenterImpl
import com.valrorio.winjigoteachermoe.presention.ui.adapters.GradebookMobAdapter
import com.valrorio.winjigoteachermoe.presention.ui.adapters.LastItemReachedListener
import com.valrorio.winjigoteachermoe.presention.ui.adapters.gradebook.ScaleGradeAdapter
import com.valrorio.winjigoteachermoe.presention.ui.fragments.BaseFragment
import com.valrorio.winjigoteachermoe.presention.ui.fragments.gradebook.listeners.GradeBookMobileClickListeners
import com.valrorio.winjigoteachermoe.presention.ui.views.GradeBookView
import com.valrorio.winjigoteachermoe.utils.AppConstants
import com.valrorio.winjigoteachermoe.utils.Utils
import com.valrorio.winjigoteachermoe.utils.messaging.Toaster

/**
 * Must be created through newInstance, because onCreateView reads the ROUND_ID argument with
 * requireArguments and throws if no arguments were set. The presenter calls back into this class
 * for progress, data, errors and save success.
 */
class GradeBookMobileFragment : BaseFragment(), GradeBookView {
    /**
     * The dialog and the three spinners are built once, in initFilterBottomSheet. A spinner is
     * assigned only if its id is found in the sheet layout, so a missing id leaves that property
     * uninitialized and its first use throws.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var periodSpinner: Spinner
    lateinit var categoriesSpinner: Spinner
    lateinit var gradableItemsSpinner: Spinner

    @BindView(R.id.textViewEmpty)
    lateinit var textViewEmpty: TextView

    @BindView(R.id.emptyViewLayout)
    lateinit var emptyViewLayout: View

    @BindView(R.id.saveBtn)
    lateinit var saveBtn: MaterialButton

    @BindView(R.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.gradesRv)
    lateinit var gradesRv: RecyclerView

    @BindView(R.id.filterImg)
    lateinit var filterImg: ImageView

    @BindView(R.id.itemTitleTextView)
    lateinit var itemTitleTextView: TextView
    /**
     * A single adapter instance serves every filter change and every added page. The edit handlers
     * redraw one of its rows by position through notifyItemChanged.
     */
    val adapter: GradebookMobAdapter = GradebookMobAdapter()

    var studentsGradableItemsScores: List<StudentsGradableItemsScore> = ArrayList()

    /**
     * Holds the student rows for the loaded gradebook. The list is passed to GradeBook.getDate,
     * addMoreStudent and getScoresGradBookSaveRequest, is copied into the adapter on each publish,
     * and is searched by the save helpers to mirror edits.
     */
    val allStudentsGradableItemsScores: MutableList<StudentsGradableItemsScore> =
        ArrayList()
    /**
     * The page number of the last requested gradebook page. getGradeBook resets it to 1 and
     * getGradeBookMore raises it before each request.
     */
    var currentPage = 1
    var allGradingPeriods: ArrayList<GradingPeriod>? = ArrayList<GradingPeriod>()
    var gradingCategories: ArrayList<GradeCategory>? = ArrayList<GradeCategory>()
    var gradablesItems: ArrayList<GradableItem>? = ArrayList<GradableItem>()
    /**
     * Replaced only by a refreshGradeBook call that carries at least one student. It stays null
     * until then, and onClickDone does nothing while it is null.
     */
    var gradeBook: GradeBook? = null
    var selectedGradingPeriod: GradingPeriod? = null
    /**
     * The category and item selections are cleared by getGradeBook and rebuilt by the spinner
     * handlers once the new gradebook arrives.
     */
    var selectedCategoryPeriod: GradeCategory? = null
    var selectedGradableItemPeriod: GradableItem? = null
    /**
     * Taken from the ROUND_ID argument in onCreateView and sent with every presenter request.
     */
    var roundId = 0
    /**
     * These indices survive reloads, so after a save or a refresh the same category and item
     * positions are selected again. Each is reset to 0 when the new list is too short for it.
     */
    var lastCatgeorySelectionIndex = 0
    var lastItemsSelectionIndex = 0
    private lateinit var gradeBookPresenter: GradeBookPresenter
    private val TAG = "GradeBookMobileFragment"

    /**
     * Builds the filter sheet that filterImg opens. Choosing a category republishes the list at
     * once through handleGradableItemsSpinner. Choosing an item only records it, and the Done
     * button applies that choice and closes the sheet.
     */
    private fun initFilterBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog.setContentView(R.layout.filter_gardebook_bottom_sheet)
        bottomSheetDialog.findViewById<Spinner>(R.id.select_period_spinner)?.let {
            periodSpinner = it
        }
        bottomSheetDialog.findViewById<Spinner>(R.id.select_category_spinner)?.let {
            categoriesSpinner = it
        }
        bottomSheetDialog.findViewById<Spinner>(R.id.select_gradableItems_spinner)?.let {
            gradableItemsSpinner = it
        }
        bottomSheetDialog.findViewById<TextView>(R.id.done_filter_btn)?.setOnClickListener {
            publishFilterResults()
            bottomSheetDialog.dismiss()
        }
        // On show, the sheet container is made transparent so the layout's own background is
        // visible. Its peek height is set to its full measured height so it opens at full height
        // rather than partly collapsed.
        bottomSheetDialog.setOnShowListener { dialog: DialogInterface ->
            val bottomSheet =
                (dialog as BottomSheetDialog).findViewById<View>(
                    R.id.design_bottom_sheet
                ) as FrameLayout?
            bottomSheet!!.setBackgroundColor(Color.TRANSPARENT)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = bottomSheet.height
        }
        bottomSheetDialog.setOnDismissListener { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout.setColorSchemeResources(
            R.color.refreshColor1,
            R.color.refreshColor2,
            R.color.refreshColor3,
            R.color.refreshColor4
        )
        // Pull-to-refresh reloads page 1 for the selected period. If no period has been chosen
        // yet, for example because the period request returned none, it asks for the grading
        // periods again.
        swipeRefreshLayout.setOnRefreshListener {
            if (selectedGradingPeriod != null) {
                getGradeBook(
                    selectedGradingPeriod!!.id
                )
            } else {
                gradeBookPresenter.getGradingPeriods(roundId)
            }
        }
    }

    /**
     * Does nothing while no gradable item is selected, which is the state between getGradeBook and
     * the next refreshGradeBook.
     */
    private fun publishFilterResults() {
        selectedGradableItemPeriod?.let { gradableItem ->
            itemTitleTextView.text = gradableItem.title
            val divider = DividerItemDecoration(
                gradesRv.context,
                DividerItemDecoration.VERTICAL
            )
            // This method runs after every filter change, so the divider is added only when the
            // list has no decoration yet, which keeps dividers from stacking.
            if (gradesRv.itemDecorationCount == 0) gradesRv.addItemDecoration(divider)
            gradesRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // toMutableList hands the adapter a new list holding the same row objects. Edits made
            // to a row object show in both lists, but rows loaded later reach the adapter only
            // through addMoreStudents.
            adapter.submitMyList(
                allStudentsGradableItemsScores.toMutableList(),
                gradableItem.itemId,
                selectedGradingPeriod?.gradingPeriodStatus,
                object : GradeBookMobileClickListeners {
                    override fun onItemCommentClicked(
                        item: StudentsGradableItemsScore,
                        isMapped: Boolean,
                        position: Int
                    ) {
                        // Comments can be edited only when the period's status is neither
                        // ANNOUNCED nor SUBMIT_FOR_REVIEW. This is the same check that
                        // onClickGradeCell applies to scores.
                        if (selectedGradingPeriod!!.gradingPeriodStatus != AppConstants.GRADING_PERIODS_TYPE.ANNOUNCED.value
                            && selectedGradingPeriod!!.gradingPeriodStatus != AppConstants.GRADING_PERIODS_TYPE.SUBMIT_FOR_REVIEW.value
                        ) {
                            this@GradeBookMobileFragment.showBottomSheetStudentComment(
                                item,
                                position
                            )
                        }
                    }

                    override fun onItemScoreClicked(
                        item: GradableItemsScore,
                        position: Int
                    ) {
                        // When no category is selected, -1 is passed as the scale definition id.
                        onClickGradeCell(
                            selectedCategoryPeriod?.scaleDefinitionId
                                ?: -1, item, position
                        )
                    }
                },
                gradeBook,
                selectedCategoryPeriod?.scaleDefinitionId,
                object : LastItemReachedListener<StudentsGradableItemsScore> {
                    override fun onLastItemReached(position: Int, model: StudentsGradableItemsScore) {
                        // The next page is requested only when the server reported more pages and
                        // the refresh spinner is not running. showProgress sets that spinner and
                        // hideProgress clears it, so no page is requested while a load shown by
                        // the spinner is still going.
                        if (gradeBook != null && gradeBook!!.isHasMore && !swipeRefreshLayout.isRefreshing) {
                            getGradeBookMore(
                                selectedGradingPeriod!!.id
                            )
                        }
                    }
                })
            gradesRv.adapter = adapter
        }
    }

    /**
     * The order here matters. Views must be bound before filterImg is used, the presenter must
     * exist before getGradingPeriods is called, and the filter sheet must be built before
     * refreshGradingPeriods fills periodSpinner.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_grade_book_mobile, container, false)
        ButterKnife.bind(this, view)
        roundId = requireArguments().getInt("ROUND_ID")
        gradeBookPresenter =
            GradeBookPresenterImpl(
                this,
                requireContext()
            )
        initFilterBottomSheet()
        filterImg.setOnClickListener { bottomSheetDialog.show() }
        gradeBookPresenter.getGradingPeriods(roundId)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        gradeBookPresenter.onDestroy()
    }

    /**
     * Snackbars raised by the base fragment are anchored to the empty-state text.
     */
    override fun getSnackBarAnchorView(): View {
        return textViewEmpty
    }

    /**
     * Besides the refresh spinner, progress shows the save button, and hideProgress hides it
     * again. After any load that ends in hideProgress, the button stays hidden until the next edit
     * calls viewSaveBtn(true).
     */
    override fun showProgress() {
        swipeRefreshLayout.isRefreshing = true
        viewSaveBtn(true)
    }

    override fun hideProgress() {
        swipeRefreshLayout.isRefreshing = false
        viewSaveBtn(false)
    }

    override fun unAuthorized() {
        showLoginDialog(requireActivity())
    }

    private fun showGradeRecycler(state: Boolean) {
        if (state) gradesRv.visibility = View.VISIBLE else gradesRv.visibility = View.GONE
    }

    /**
     * The received list is stored even when it is null. A non-empty list makes the first period
     * current and builds the period spinner, which in turn fetches that period's gradebook. A null
     * or empty list shows the no-periods empty state instead.
     */
    override fun refreshGradingPeriods(gradingPeriods: ArrayList<GradingPeriod>?) {
        allGradingPeriods = gradingPeriods
        if (gradingPeriods != null && gradingPeriods.isNotEmpty()) {
            selectedGradingPeriod = gradingPeriods[0]
            handlePeriodSpinner()
            showGradeRecycler(true)
        } else {
            showGradeRecycler(false)
            textViewEmpty.text = getString(R.string.msg_no_grading_periods)
            textViewEmpty.visibility = View.VISIBLE
            emptyViewLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Bound to saveBtn through ButterKnife. It builds one request from the gradebook and every
     * loaded row, stamps it with the selected period's id, and sends it only if the request
     * reports itself valid. Otherwise it shows a toast and sends nothing.
     */
    @OnClick(R.id.saveBtn)
    fun onClickDone() {
        if (gradeBook == null) return
        val scoresGradBookSaveRequest =
            gradeBook!!.getScoresGradBookSaveRequest(
                roundId,
                allStudentsGradableItemsScores
            )
        scoresGradBookSaveRequest.GradingPeriodId = selectedGradingPeriod!!.id
        if (scoresGradBookSaveRequest.isValidated) {
            gradeBookPresenter.saveGradeBook(scoresGradBookSaveRequest)
        } else {
            Toaster.longToast(R.string.invalid_score_value)
        }
    }

    fun fetchGradebook() {
        getGradeBook(selectedGradingPeriod!!.id)
    }

    /**
     * The period spinner lists allGradingPeriods through the items' own string form. It must only
     * be called with a non-null list, because of the !! on allGradingPeriods.
     */
    private fun handlePeriodSpinner() {
        val adapter: ArrayAdapter<GradingPeriod> = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_item,
            allGradingPeriods!!
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        periodSpinner.setAdapter(adapter)
        periodSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A Spinner reports the programmatic setSelection(0) below through this listener
                // as well. By then selectedGradingPeriod already equals the first period, so the
                // ids match and no second fetch is made.
                if (allGradingPeriods?.get(position)?.id != selectedGradingPeriod?.id) {
                    selectedGradingPeriod = allGradingPeriods?.get(position)
                    fetchGradebook()
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {
            }
        }

        // The initial fetch is done here directly rather than through the listener, so the first
        // period's gradebook loads even though the listener ignores the unchanged selection.
        if (!allGradingPeriods.isNullOrEmpty()) {
            selectedGradingPeriod = allGradingPeriods?.first()
            periodSpinner.setSelection(0)
            fetchGradebook()
        }
    }

    /**
     * Does nothing when the gradebook has no categories, which leaves the previous category and
     * item spinners as they were.
     */
    private fun handleCategoriesSpinner() {

        if (!gradingCategories.isNullOrEmpty()) {
            val adapter: ArrayAdapter<*> = ArrayAdapter<GradeCategory>(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                gradingCategories!!
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            categoriesSpinner.adapter = adapter
            // Picking a category records its position, swaps in that category's gradable items and
            // rebuilds the item spinner, which republishes the list.
            categoriesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    lastCatgeorySelectionIndex = position
                    selectedCategoryPeriod = gradingCategories!![position]
                    gradablesItems = selectedCategoryPeriod?.gradableItems
                    handleGradableItemsSpinner()
                }

                override fun onNothingSelected(arg0: AdapterView<*>?) {}
            }

            // For example, if category 3 was selected last time but the new gradebook has only 2
            // categories, the index falls back to 0 and the first category is used.
            if (lastCatgeorySelectionIndex >= gradingCategories!!.size) lastCatgeorySelectionIndex = 0
            selectedCategoryPeriod = gradingCategories?.get(lastCatgeorySelectionIndex)
            categoriesSpinner.setSelection(lastCatgeorySelectionIndex)
            // The spinner is also rebuilt directly here, because the setSelection call above may
            // not trigger the listener when the position is unchanged.
            selectedCategoryPeriod?.let {
                gradablesItems = selectedCategoryPeriod?.gradableItems
                handleGradableItemsSpinner()
            }
        }
    }

    /**
     * The guard reads selectedCategoryPeriod.gradableItems, while the adapter uses gradablesItems.
     * Every caller assigns gradablesItems from that same category just before calling, so the two
     * refer to the same list.
     */
    private fun handleGradableItemsSpinner() {
        if (!selectedCategoryPeriod?.gradableItems.isNullOrEmpty()) {
            val adapter: ArrayAdapter<*> = ArrayAdapter<GradableItem>(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                gradablesItems!!
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            gradableItemsSpinner.adapter = adapter

            // Picking an item only stores it. The list changes when Done is pressed in the filter
            // sheet.
            gradableItemsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    lastItemsSelectionIndex = position
                    selectedGradableItemPeriod = gradablesItems?.get(position)
                }

                override fun onNothingSelected(arg0: AdapterView<*>?) {
                }
            }

            // The last item index is clamped the same way as the category index. The chosen item
            // is then published at once so the list reflects the restored selection.
            if (!gradablesItems.isNullOrEmpty()) {
                if (lastItemsSelectionIndex >= gradablesItems!!.size) lastItemsSelectionIndex = 0
                selectedGradableItemPeriod = gradablesItems?.get(lastItemsSelectionIndex)
                gradableItemsSpinner.setSelection(lastItemsSelectionIndex)
                publishFilterResults()
            }
        }
    }

    /**
     * Clearing both selections turns publishFilterResults into a no-op until refreshGradeBook
     * rebuilds the spinners. Resetting the page means the new request starts again at page 1.
     */
    fun getGradeBook(selectedGradingPeriodId: String) {

        selectedGradableItemPeriod = null
        selectedCategoryPeriod = null
        currentPage = 1
        gradeBookPresenter.getGradeBook(
            roundId, selectedGradingPeriodId,
            currentPage
        )
    }

    /**
     * The page number is raised before the request. Nothing here lowers it again, so a failed
     * request is not retried for that same page by this method.
     */
    fun getGradeBookMore(selectedGradingPeriodId: String) {
        currentPage += 1
        gradeBookPresenter.getGradeBookMore(
            roundId, selectedGradingPeriodId,
            currentPage
        )
    }

    /**
     * Progress is always hidden first. After that there are three outcomes: a null gradebook shows
     * the no-periods message, a gradebook with no students shows the no-members message, and
     * anything else is stored and drives the category spinner. In both empty cases the previous
     * gradeBook value is kept.
     */
    override fun refreshGradeBook(gradeBook: GradeBook?) {
        hideProgress()
        if (gradeBook != null) {
            if (gradeBook.studentsGradableItemsScores != null && gradeBook.studentsGradableItemsScores.size >= 1) {
                textViewEmpty.visibility = View.GONE
                emptyViewLayout.visibility = View.GONE
                showGradeRecycler(true)
                this.gradeBook = gradeBook
                // The stored gradebook receives the shared row list before the category spinner is
                // built. This ordering ensures that handleCategoriesSpinner, and the
                // publishFilterResults call it leads to, work from that list.
                gradeBook.getDate(allStudentsGradableItemsScores)
                gradeBook.gradeCategories?.let {
                    gradingCategories = it as ArrayList<GradeCategory>
                    handleCategoriesSpinner()
                }
            } else {
                textViewEmpty.visibility = View.VISIBLE
                textViewEmpty.text = getString(R.string.msg_no_members)
                emptyViewLayout.visibility = View.VISIBLE
                viewSaveBtn(false)
                showGradeRecycler(false)
            }
        } else {
            textViewEmpty.text = getString(R.string.msg_no_grading_periods)
            textViewEmpty.visibility = View.VISIBLE
            emptyViewLayout.visibility = View.VISIBLE
            viewSaveBtn(false)
            showGradeRecycler(false)
        }
    }

    /**
     * Needs a stored gradebook, because of the !!. The hasMore flag is updated first, so the next
     * last-row callback knows whether to ask for another page. The new rows and scale lists then
     * go to the gradebook together with the shared list, and the non-null rows are appended to the
     * adapter.
     */
    override fun refreshGradeBookMore(
        studentsGradableItemsScores: List<StudentsGradableItemsScore?>?,
        gradebookScaleList: List<GradeBookScaleList?>?,
        hasMore: Boolean
    ) {
        gradeBook!!.isHasMore = hasMore
        gradeBook?.addMoreStudent(
            studentsGradableItemsScores, gradebookScaleList,
            allStudentsGradableItemsScores
        )
        studentsGradableItemsScores?.let { this.adapter.addMoreStudents(it.filterNotNull()) }
    }

    /**
     * After a successful save, page 1 of the same period is reloaded. The saved category and item
     * indices then restore the same filter.
     */
    override fun successSaveGradeBook() {
        getGradeBook(selectedGradingPeriod!!.id)
    }

    override fun showConnectionError(retryOnclick: View.OnClickListener?) {
        showConnectionSnackBar(retryOnclick)
    }

    override fun showError(errMsg: String?, retryOnclick: View.OnClickListener?) {
        showRetrySnackBar(errMsg, retryOnclick)
    }

    /**
     * Nothing happens when the period is ANNOUNCED or SUBMIT_FOR_REVIEW, and mapped cells are
     * never editable. A cell in a Scale category whose student has the gradebook scale enabled
     * opens the scale picker, and any other unmapped cell opens numeric entry.
     */
    fun onClickGradeCell(
        gradeCategoryScaleDefinitionId: Int,
        gradableItemsScore: GradableItemsScore, position: Int
    ) {
        if (selectedGradingPeriod!!.gradingPeriodStatus != AppConstants.GRADING_PERIODS_TYPE.ANNOUNCED.value
            && selectedGradingPeriod!!.gradingPeriodStatus != AppConstants.GRADING_PERIODS_TYPE.SUBMIT_FOR_REVIEW.value
        ) {
            // rowlumnValueInTheTable is used as the index into gradeBook.students, so it must be
            // the student's position in that list.
            if (!gradableItemsScore.isMapped && gradableItemsScore.gradeCategoryCalculationMode === GradeCalculationMode.Scale && (gradeBook!!.students[gradableItemsScore.rowlumnValueInTheTable] as StudentTotalScore).isEnableGradebookScale
            ) {
                val studentScaleList =
                    gradeBook?.getStudentScaleList(gradeCategoryScaleDefinitionId)
                // If the gradebook returns no scale list for the definition id, no sheet is shown.
                studentScaleList?.let {
                    showBottomSheetGradeScale(
                        gradableItemsScore,
                        it,
                        position
                    )
                }
            } else if (!gradableItemsScore.isMapped) {
                showBottomSheetGrade(gradableItemsScore, position)
            }
        }
    }

    /**
     * Lists the scale items. Tapping one saves it through the scale overload of saveGrade and
     * closes the sheet.
     */
    fun showBottomSheetGradeScale(
        gradableItemsScore: GradableItemsScore,
        studentScaleList: List<GradeBookScaleList.ScaleItem>,
        position: Int
    ) {
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(R.layout.bottom_sheet_grade_scale_list)
        dialog.findViewById<RecyclerView>(R.id.gradeScaleList)!!.adapter = ScaleGradeAdapter(
            context, studentScaleList
        ) { updatedScaleItem: GradeBookScaleList.ScaleItem? ->
            saveGrade(
                updatedScaleItem,
                gradableItemsScore, position
            )
            dialog.dismiss()
        }
        dialog.setOnShowListener { dialog1: DialogInterface ->
            val bottomSheet =
                (dialog1 as BottomSheetDialog).findViewById<FrameLayout?>(R.id.design_bottom_sheet)
            bottomSheet!!.setBackgroundColor(Color.TRANSPARENT)
            val behavior = BottomSheetBehavior.from<FrameLayout?>(bottomSheet)
            behavior.peekHeight = bottomSheet.height
        }
        dialog.setOnDismissListener { }
        dialog.show()
    }

    /**
     * The text field is prefilled with the current mark, or left empty when there is no mark. In
     * Percent mode the percent sign is shown and the field is prefilled with gradeInPercentage
     * instead of the mark.
     */
    fun showBottomSheetGrade(gradableItemsScore: GradableItemsScore, position: Int) {
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(R.layout.bottom_sheet_grade)
        val et: EditText = dialog.findViewById(R.id.editTextStudentGrade)!!
        var score = gradableItemsScore.mark?.let { "$it" } ?: ""
        if (gradableItemsScore.gradeCategoryCalculationMode === GradeCalculationMode.Percent) {
            dialog.findViewById<View>(R.id.tvPercentageSign)!!.visibility = View.VISIBLE
        }
        if (gradableItemsScore.mark != null
            && gradableItemsScore.gradeCategoryCalculationMode === GradeCalculationMode.Percent
        ) {
            score = "" + Utils.formatFloatToString(gradableItemsScore.gradeInPercentage!!)
        }
        et.setText(score)
        val done: View = dialog.findViewById(R.id.buttonDone)!!
        // Empty input saves a null grade, which clears the mark. Non-empty input must parse as a
        // Float and be accepted by isGradableItemAcceptedValue. In Percent mode the value is
        // converted to points before saving. Text such as "abc" makes toFloat throw
        // NumberFormatException, and a rejected value throws the same exception on purpose.
        done.setOnClickListener {
            val gradeAsString = et.text.toString()
            try {
                var grade: Float? = null
                if (gradeAsString.isNotEmpty()) {
                    if (gradableItemsScore.isGradableItemAcceptedValue(gradeAsString.toFloat())) {
                        grade = gradeAsString.toFloat()
                        if (gradableItemsScore.gradeCategoryCalculationMode === GradeCalculationMode.Percent) {
                            grade = gradableItemsScore.getPointBasedFromPercentage(grade)
                        }
                    } else {
                        throw NumberFormatException()
                    }
                }
                saveGrade(grade, gradableItemsScore, position)
                dialog.dismiss()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                et.isSelected = true
            }
        }
        dialog.setOnShowListener { dialog1: DialogInterface ->
            val bottomSheet =
                (dialog1 as BottomSheetDialog).findViewById<FrameLayout?>(R.id.design_bottom_sheet)
            bottomSheet!!.setBackgroundColor(Color.TRANSPARENT)
            val behavior = BottomSheetBehavior.from<FrameLayout?>(bottomSheet)
            behavior.peekHeight = bottomSheet.height
        }
        dialog.setOnDismissListener { }
        dialog.show()
    }

    /**
     * Opens a comment sheet prefilled with the student's current comment. Done saves only when the
     * text differs from that comment. A save updates the clicked row, mirrors the text to the
     * shared list by userId, shows the save button and redraws the row. Done closes the sheet
     * either way.
     */
    fun showBottomSheetStudentComment(
        studentTotalScore: StudentsGradableItemsScore,
        position: Int
    ) {
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(R.layout.student_comment_grade_sheet)
        val et: EditText = dialog.findViewById(R.id.editTextStudentGrade)!!
        if (studentTotalScore.studentComment != null) et.setText(studentTotalScore.studentComment)
        dialog.setOnShowListener { dialog: DialogInterface? ->
            val bottomSheet: FrameLayout =
                (dialog as BottomSheetDialog?)!!.findViewById(R.id.design_bottom_sheet)!!
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = bottomSheet.height
        }
        val done: Button? = dialog.findViewById(R.id.buttonDone)
        done?.setOnClickListener {
            if (et.text.toString() != studentTotalScore.studentComment) {
                studentTotalScore.setStudentComment(et.text.toString())
                saveStudentComment(studentTotalScore.userId, et.text.toString())
                viewSaveBtn(true)
                adapter.notifyItemChanged(position)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Flags the clicked cell as changed and sets its mark. It then mirrors the mark into the
     * shared list entry whose row index equals the cell's rowlumnValueInTheTable and whose
     * gradableItemId matches, stopping at the first match. The keyboard is hidden whether or not a
     * match is found.
     */
    private fun saveGrade(
        mark: Float?, gradableItemsScore: GradableItemsScore,
        position: Int
    ) {
        gradableItemsScore.setChanged(true)
        viewSaveBtn(true)
        gradableItemsScore.setMark(mark)
        adapter.notifyItemChanged(position)
        for (i in allStudentsGradableItemsScores.indices) {
            for (k in allStudentsGradableItemsScores[i].gradableItemsScores.indices) {
                // For example, a cell with rowlumnValueInTheTable 2 updates the entry for the same
                // gradable item in allStudentsGradableItemsScores[2].
                if ((gradableItemsScore.gradableItemId == (allStudentsGradableItemsScores[i].gradableItemsScores[k] as GradableItemsScore).gradableItemId) && gradableItemsScore.isChanged && gradableItemsScore.rowlumnValueInTheTable == i) {
                    (allStudentsGradableItemsScores[i].gradableItemsScores[k] as GradableItemsScore).setMark(
                        mark
                    )
                    hideKeyBoard()
                    return
                }
            }
        }

        hideKeyBoard()
    }

    /**
     * Only the first row with a matching userId is updated. If no row matches, nothing changes.
     */
    fun saveStudentComment(studentId: Int, comment: String) {
        for (i in allStudentsGradableItemsScores.indices) {
            if (allStudentsGradableItemsScores[i].userId == studentId) {
                allStudentsGradableItemsScores[i].setStudentComment(comment)
                break
            }
        }
    }

    /**
     * The save button is visible only while there are unsent edits or while a load is in progress,
     * as set by showProgress.
     */
    private fun viewSaveBtn(state: Boolean) {
        if (state) saveBtn.visibility = View.VISIBLE else saveBtn.visibility = View.GONE
    }

    /**
     * Needs a non-null scale item. The mark is set from the item's upper bound `to`, read as a
     * percent of itemTotalScore, and the scale item and its scale value are stored as well. The
     * matching shared-list entry, found the same way as in the other saveGrade, also gets the
     * row's gradebook-scale flag.
     */
    private fun saveGrade(
        updatedScaleItem: GradeBookScaleList.ScaleItem?,
        gradableItemsScore: GradableItemsScore, position: Int
    ) {
        gradableItemsScore.setChanged(true)
        viewSaveBtn(true)
        gradableItemsScore.setMark(
            (updatedScaleItem!!.to / 100 * gradableItemsScore.itemTotalScore).toFloat()
        )
        gradableItemsScore.setScaleItem(updatedScaleItem)
        gradableItemsScore.setGradeScale(updatedScaleItem.scaleValue)
        for (i in allStudentsGradableItemsScores.indices) {
            for (k in allStudentsGradableItemsScores[i].gradableItemsScores.indices) {
                if ((gradableItemsScore.gradableItemId == (allStudentsGradableItemsScores[i].gradableItemsScores[k] as GradableItemsScore).gradableItemId) && gradableItemsScore.isChanged && gradableItemsScore.rowlumnValueInTheTable == i) {
                    val testEnteredForSalary =
                        (allStudentsGradableItemsScores[i].gradableItemsScores[k] as GradableItemsScore).itemTotalScore * (updatedScaleItem.to / 100).toFloat()
                    (allStudentsGradableItemsScores[i].gradableItemsScores[k] as GradableItemsScore).setMark(
                        testEnteredForSalary
                    )
                    (allStudentsGradableItemsScores[i].gradableItemsScores[k] as GradableItemsScore)
                        .setGradeScale(updatedScaleItem.scaleValue)
                    (allStudentsGradableItemsScores[i].gradableItemsScores[k] as GradableItemsScore).setScaleItem(
                        updatedScaleItem
                    )
                    (allStudentsGradableItemsScores[i].gradableItemsScores[k] as GradableItemsScore).setScaleEnabledForStudent(
                        allStudentsGradableItemsScores[i].isEnableGradebookScale
                    )
                    adapter.notifyItemChanged(position)
                    return
                }
            }
        }
        // The row is redrawn even when no shared-list entry matched.
        adapter.notifyItemChanged(position)
    }

    /**
     * Sets the activity window's soft-input mode to always hidden instead of dismissing the
     * keyboard through the input method manager, so that mode stays on the window afterward.
     */
    override fun hideKeyBoard() {
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }

    /**
     * The argument key written here must match the "ROUND_ID" key that onCreateView reads.
     */
    companion object {
        @JvmStatic
        fun newInstance(roundId: Int): GradeBookMobileFragment {
            val fragment = GradeBookMobileFragment()
            val args = Bundle()
            args.putInt("ROUND_ID", roundId)
            fragment.arguments = args
            return fragment
        }
    }
}
