/*
 * Shows one row per student for a single gradable item, with the student's name, photo, total
 * percentage and grade for gradableItemId. submitMyList must run before rows bind, because it
 * stores the item id, callback, gradebook, definition id, last-item listener and the list itself.
 * addMoreStudents appends further pages to that same list. bind fills each row, sends score and
 * comment clicks to the callback, and calls the listener when the final row binds. setGrade picks
 * the display format from the score's calculation mode.
 */
package com.valrorio.winjigoteachermoe.presention.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valrorio.winjigoteachermoe.MyApplication
import com.valrorio.winjigoteachermoe.R
import com.valrorio.winjigoteachermoe.databinding.MobGradebookItemBinding
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradableItemsScore
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBook
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeBookScaleList
import com.valrorio.winjigoteachermoe.domain.models.gradebook.GradeCalculationMode
import com.valrorio.winjigoteachermoe.domain.models.gradebook.StudentsGradableItemsScore
import com.valrorio.winjigoteachermoe.presention.ui.fragments.gradebook.listeners.GradeBookMobileClickListeners
import com.valrorio.winjigoteachermoe.utils.Utils

class GradebookMobAdapter :
    RecyclerView.Adapter<GradebookMobAdapter.ViewHolder>() {
    private var callback: GradeBookMobileClickListeners? = null
    private var gradebook: GradeBook? = null
    private var lastItemReachedListener: LastItemReachedListener<StudentsGradableItemsScore>? = null
    var trxList: ArrayList<StudentsGradableItemsScore> = ArrayList()
    private var gradableItemId: String = ""
    private var gradingPeriodStatus: Int? = null
    private var parent: ViewGroup? = null
    /**
     * Stays -1 until submitMyList receives a non-null id; gradeScaleBase uses it to pick the
     * student scale list.
     */
    private var definationID: Int = -1

    @SuppressLint("NotifyDataSetChanged")
    fun submitMyList(
        myList: List<StudentsGradableItemsScore>,
        gradableItemId: String,
        gradingPeriodStatus: Int?,
        callback: GradeBookMobileClickListeners,
        gradebook: GradeBook?,
        definatuinID: Int?,
        lastItemReachedListener: LastItemReachedListener<StudentsGradableItemsScore>

    ) {
        this.gradableItemId = gradableItemId
        // The cast makes no copy, so the adapter keeps the caller's instance and later appends go
        // into it. A list that is not an ArrayList throws ClassCastException here.
        trxList = myList as ArrayList<StudentsGradableItemsScore>
        this.gradingPeriodStatus = gradingPeriodStatus
        this.callback = callback
        this.gradebook = gradebook
        this.lastItemReachedListener = lastItemReachedListener
        if (definatuinID != null) {
            this.definationID = definatuinID
        }
        notifyItemRangeInserted(0, myList.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addMoreStudents(studentsGradableItemsScores: List<StudentsGradableItemsScore>) {
        // oldSize is read before addAll so the notification starts at the first new row. For
        // example, 20 existing rows plus 10 new ones notifies positions 20 to 29.
        val oldSize = trxList.size
        trxList.addAll(studentsGradableItemsScores)
        notifyItemRangeInserted(oldSize, studentsGradableItemsScores.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mGradeBookItemBinding: MobGradebookItemBinding =
            MobGradebookItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        this.parent = parent
        return ViewHolder(mGradeBookItemBinding)
    }

    override fun getItemCount(): Int {
        return trxList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is stored on the holder before bind reads it.
        holder.myItemTX = trxList[position]
        holder.bind(holder.myItemTX)
    }

    inner class ViewHolder(var itemBinding: MobGradebookItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        lateinit var myItemTX: StudentsGradableItemsScore

        @SuppressLint("SetTextI18n")
        fun bind(myItem: StudentsGradableItemsScore) {
            itemBinding.studentName.text = myItem.userName
            val total = myItem.totalScore
            itemBinding.total.text = total
            Glide.with(itemBinding.root.context)
                .load(myItem.userProfilePictureUrlSmall)
                .placeholder(R.drawable.empty_person)
                .into(itemBinding.ivStudentImage)
            setGrade(
                myItem.gradableItemsScores,
                myItem.isEnableGradebookScale,
                itemBinding.studentGrade,
                itemBinding.scaleIcon
            )
            // Shows "-" when totalScore is null or the text "NaN"; otherwise a percent sign is
            // appended, so "87.5" becomes "87.5%" inside the total_value string.
            var finalWeight: String = "-"
            if (myItem.totalScore != null) {
                if (myItem.totalScore != "NaN")
                    finalWeight = "${myItem.totalScore}%"
            }

            itemBinding.total.text =
                itemBinding.root.context.getString(R.string.total_value, finalWeight)

            // A row with no score for gradableItemId ("-") ignores the clicks.
            itemBinding.itemValue.setOnClickListener {
                val score = myItem.gradableItemsScores.firstOrNull { it.gradableItemId == gradableItemId }
                    ?: return@setOnClickListener
                // The current row position is written onto the score object and also passed as an
                // argument, so the receiver gets it both ways.
                score.rowlumnValueInTheTable = bindingAdapterPosition
                callback?.onItemScoreClicked(
                    score,
                    bindingAdapterPosition
                )
            }
            // Uses the same score lookup as the value click, returning early when there is none;
            // the score's isMapped flag is passed along with the whole student item.
            itemBinding.studentComment.setOnClickListener {
                callback?.onItemCommentClicked(
                    myItem,
                    (myItem.gradableItemsScores.firstOrNull { it.gradableItemId == gradableItemId }
                        ?: return@setOnClickListener).isMapped,
                    bindingAdapterPosition
                )
            }
            // This check runs on every bind, so scrolling back to the last row fires the listener
            // again. Receivers must tolerate repeated calls for the same position.
            if (bindingAdapterPosition == trxList.lastIndex) {
                lastItemReachedListener?.onLastItemReached(bindingAdapterPosition, myItem)
            }
        }
    }

    /**
     * Shows "-" with the icon hidden when no score matches gradableItemId. Scale mode with scale
     * enabled shows the scale label and icon. Scale mode with scale disabled, and every mode other
     * than Percent, shows "mark / total".
     */
    @SuppressLint("SetTextI18n")
    fun setGrade(
        gradableItemsScore: List<GradableItemsScore>,
        isGradebookScaleEnabled: Boolean,
        textView: TextView,
        scaleIcon: ImageView
    ) {
        // Checking none first guarantees that the first call below finds a match and does not
        // throw.
        if (gradableItemsScore.none { it.gradableItemId == gradableItemId }) {
            textView.text = "-"
            scaleIcon.visibility = View.GONE
            return
        }

        val score = gradableItemsScore.first { it.gradableItemId == gradableItemId }

        when (score.gradeCategoryCalculationMode) {
            GradeCalculationMode.Scale -> {
                if (isGradebookScaleEnabled) {
                    gradeScaleBase(score, textView)
                    scaleIcon.visibility = View.VISIBLE
                } else {
                    gradePointBase(score, textView)
                    scaleIcon.visibility = View.GONE
                }
            }

            GradeCalculationMode.Percent -> {
                gradePercentBase(score, textView)
                scaleIcon.visibility = View.GONE
            }

            else -> {
                gradePointBase(score, textView)
                scaleIcon.visibility = View.GONE
            }
        }
    }

    private fun gradeScaleBase(gradableItemsScore: GradableItemsScore, textView: TextView) {
        textView.text = gradableItemsScore.getGradeScale(textView.context)
        // Resolve the scale item from the student's scale list when it is not set yet
        val studentScaleList = gradebook?.getStudentScaleList(definationID)
        // The lookup runs only while scaleItem is null, so a match is cached on the score and
        // later binds reuse it. With no matching id it stays null and the default colour applies.
        if (!studentScaleList.isNullOrEmpty() && gradableItemsScore.scaleItem == null) {
            val scaleItem = studentScaleList.firstOrNull {
                gradableItemsScore.selectedScaleId == it.id
            }
            if (scaleItem != null) {
                gradableItemsScore.scaleItem = scaleItem
            }
        }

        val scaleItem: GradeBookScaleList.ScaleItem? = gradableItemsScore.scaleItem
        // A score without a resolved scale item gets a fixed colour from resources instead of a
        // scale colour.
        if (scaleItem == null) {
            textView.setTextColor(
                ContextCompat.getColor(
                    MyApplication.getContext(),
                    R.color.attendance_status_color_8
                )
            )
        } else {
            textView.setTextColor(scaleItem.saleColor)
        }
    }

    private fun gradePointBase(gradableItemsScore: GradableItemsScore, textView: TextView) {
        // With mark 8 and itemTotalScore 10 this shows "8 / 10"; a null mark shows "- / 10".
        if (gradableItemsScore.mark == null)
            textView.text = "- / ${gradableItemsScore.itemTotalScore}"
        else
            textView.text = "${gradableItemsScore.mark} / ${gradableItemsScore.itemTotalScore}"
    }

    private fun gradePercentBase(gradableItemsScore: GradableItemsScore, textView: TextView) {
        // The non-null assertion runs before the mark check, so every Percent score needs
        // gradeInPercentage set, even an unmarked one, or this throws.
        val gradeInPercentage = gradableItemsScore.gradeInPercentage!!
        if (gradableItemsScore.mark == null)
            textView.text = "- %"
        else
            textView.text = "${Utils.formatFloatToString(gradeInPercentage)} %"
    }
}
