/*
 * Holds a request for a salesperson's proposal and visit date in a business unit, with a list of
 * customer ids. One constructor keeps the customer list empty; the other takes the caller's list.
 * The nested CustomerId wraps a single int.
 */
package com.zaltaria.s3spg.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SalesRequest implements Serializable{
    private int SalesId;
    private String ProposalDate;
    private String VisitDate;
    /**
     * Starts empty. The five-argument constructor and setCustomer replace it with the caller's
     * reference, which may be null.
     */
    private ArrayList<CustomerId> Customer = new ArrayList<>();
    private String BisnisUnit;

    /**
     * Leaves Customer as the empty list made above, so ids can be added at once through
     * getCustomer().add(...).
     */
    public SalesRequest(int SalesId, String bisnisUnit, String proposalDate, String visitDate) {
        ProposalDate = proposalDate;
        VisitDate = visitDate;
        this.SalesId = SalesId;
        this.BisnisUnit = bisnisUnit;
    }

    public SalesRequest(int salesId, String bisnisUnit, String proposalDate, String visitDate, ArrayList<CustomerId> customer) {
        SalesId = salesId;
        ProposalDate = proposalDate;
        VisitDate = visitDate;
        Customer = customer;
        BisnisUnit = bisnisUnit;
    }

    public String getBisnisUnit() {
        return BisnisUnit;
    }

    public void setBisnisUnit(String bisnisUnit) {
        BisnisUnit = bisnisUnit;
    }

    public int getSalesId() {
        return SalesId;
    }

    public void setSalesId(int salesId) {
        SalesId = salesId;
    }

    public String getProposalDate() {
        return ProposalDate;
    }

    public void setProposalDate(String proposalDate) {
        ProposalDate = proposalDate;
    }

    public String getVisitDate() {
        return VisitDate;
    }

    public void setVisitDate(String visitDate) {
        VisitDate = visitDate;
    }

    public ArrayList<CustomerId> getCustomer() {
        return Customer;
    }

    public void setCustomer(ArrayList<CustomerId> customer) {
        Customer = customer;
    }

    /**
     * Static, so a CustomerId can be created without an enclosing SalesRequest. It is Serializable
     * because it sits in the Customer list that is serialized with the request.
     */
    public static class CustomerId implements Serializable{
        private int CustId;

        public CustomerId(int CustId) {
            this.CustId = CustId;
        }

        public int getCustId() {
            return CustId;
        }

        public void setCustId(int custId) {
            CustId = custId;
        }
    }
}
