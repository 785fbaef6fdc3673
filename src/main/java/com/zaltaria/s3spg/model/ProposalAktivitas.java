/*
 * Holds one activity line of a proposal: its date and description, plus approval fields for the
 * note, who approved, when, and an approval status. Only the description is set on construction;
 * every other field is set later through setters. Instances sit inside ProposalAktivitasDay lists
 * and travel with them through Java serialization.
 */
package com.zaltaria.s3spg.model;

import java.io.Serializable;

public class ProposalAktivitas implements Serializable {
    /**
     * These two ids start at 0 until set, so a 0 here means the value has not been assigned.
     */
    private int ExpenseActivityId;
    private int ExpenseId;
    private String ActivityDate;
    private String ActivityDescription;
    private String ApprovalNote;
    private int ApprovalBy;
    private String ApprovalDate;
    /**
     * An int approval code kept apart from the boolean Status below; the two are set
     * independently.
     */
    private int StatusApproval;
    private boolean Status;

    /**
     * The only constructor, so new code must pass a description. On Java deserialization this
     * constructor does not run, and the fields are restored from the stream instead.
     */
    public ProposalAktivitas(String activityDescription) {
        ActivityDescription = activityDescription;
    }

    public int getExpenseActivityId() {
        return ExpenseActivityId;
    }

    public void setExpenseActivityId(int expenseActivityId) {
        ExpenseActivityId = expenseActivityId;
    }

    public int getExpenseId() {
        return ExpenseId;
    }

    public void setExpenseId(int expenseId) {
        ExpenseId = expenseId;
    }

    public String getActivityDate() {
        return ActivityDate;
    }

    public void setActivityDate(String activityDate) {
        ActivityDate = activityDate;
    }

    public String getActivityDescription() {
        return ActivityDescription;
    }

    public void setActivityDescription(String activityDescription) {
        ActivityDescription = activityDescription;
    }

    public String getApprovalNote() {
        return ApprovalNote;
    }

    public void setApprovalNote(String approvalNote) {
        ApprovalNote = approvalNote;
    }

    public int getApprovalBy() {
        return ApprovalBy;
    }

    public void setApprovalBy(int approvalBy) {
        ApprovalBy = approvalBy;
    }

    public String getApprovalDate() {
        return ApprovalDate;
    }

    public void setApprovalDate(String approvalDate) {
        ApprovalDate = approvalDate;
    }

    public int getStatusApproval() {
        return StatusApproval;
    }

    public void setStatusApproval(int statusApproval) {
        StatusApproval = statusApproval;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }
}
