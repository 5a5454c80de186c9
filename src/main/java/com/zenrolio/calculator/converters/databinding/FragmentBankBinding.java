/*
 * Holds typed references to the views of a bank-interest screen whose root is a ScrollView, built
 * from an already inflated view. bind looks up each required child by resource ID in a fixed
 * order, and stops at the first one not found by throwing with that ID's name. When all five
 * children are found, the constructor stores them with the root, and getRoot hands back that root.
 */
package com.zenrolio.calculator.converters.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.zenrolio.calculator.decimal.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textfield.TextInputEditText;

import util.ViewFinder;

public final class FragmentBankBinding implements ViewBinding {

   public final ScrollView root;

   public final TextInputEditText interestRateInput;

   public final TextInputEditText principalInput;

   public final TextInputEditText timeInput;

   public final PieChart pieChart;

   public final Spinner periodSpinner;

   public FragmentBankBinding(ScrollView root, TextInputEditText interestRateInput, TextInputEditText principalInput, TextInputEditText timeInput, PieChart pieChart, Spinner periodSpinner){
      this.root = root;
      this.interestRateInput = interestRateInput;
      this.principalInput = principalInput;
      this.timeInput = timeInput;
      this.pieChart = pieChart;
      this.periodSpinner = periodSpinner;
   }

   public static FragmentBankBinding bind(View view){
      // id always holds the ID currently being looked up, so the exception at the end names the
      // first missing view.
      int id = R.id.editTextInterestRate;
      TextInputEditText interestRateInput = (TextInputEditText)ViewFinder.findChildViewById(view, R.id.editTextInterestRate);
      if(interestRateInput != null){
         id = R.id.editTextPrincipal;
         TextInputEditText principalInput = (TextInputEditText)ViewFinder.findChildViewById(view, R.id.editTextPrincipal);
         if(principalInput != null){
            id = R.id.editTextTime;
            TextInputEditText timeInput = (TextInputEditText)ViewFinder.findChildViewById(view, R.id.editTextTime);
            if(timeInput != null){
               id = R.id.pieChart;
               PieChart pieChart = (PieChart)ViewFinder.findChildViewById(view, R.id.pieChart);
               if(pieChart != null){
                  id = R.id.spinnerPeriod;
                  Spinner periodSpinner = (Spinner)ViewFinder.findChildViewById(view, R.id.spinnerPeriod);
                  if(periodSpinner != null){
                     // The cast assumes the passed view is itself the ScrollView root; any other
                     // root type fails with ClassCastException.
                     return new FragmentBankBinding((ScrollView)view, interestRateInput, principalInput, timeInput, pieChart, periodSpinner);
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null; if the time input is missing, id still holds
      // R.id.editTextTime and the message names that resource.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same view that bind received.
        return root;
    }
}
