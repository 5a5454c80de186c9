/*
 * Shows the VAT tab. The amount and rate fields and a VAT-included checkbox all trigger update,
 * which hides the result until both numbers parse. update then runs FinanceFormulas.vat with the
 * checkbox state and shows the total, with net and VAT as legend.
 */
package com.zenrolio.calculator.finance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenrolio.calculator.decimal.R;
import com.zenrolio.calculator.finance.databinding.FragmentVatBinding;
import com.zenrolio.calculator.finance.ui.FinanceDonutResultView.LegendItem;

/** The VAT tab: the VAT on an amount and the total, or with "VAT included" the net amount and the VAT in it. */
public final class VatFragment extends Fragment {
    private FragmentVatBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentVatBinding.bind(view);
        binding.amount.setOnValueChanged(this::update);
        binding.taxRate.setOnValueChanged(this::update);
        // The checkbox sits inside the included row's own binding. Toggling it recomputes with the
        // other split.
        binding.vatIncluded.binding.checkbox.setOnCheckedChangeListener((button, checked) -> update());
        update();
    }

    private void update() {
        Double amount = binding.amount.getValue();
        Double rate = binding.taxRate.getValue();
        boolean complete = !binding.amount.isEmpty() && !binding.taxRate.isEmpty() && amount != null && rate != null;
        ResultFormat.setShown(complete, binding.resultHeader, binding.result);
        if (!complete) {
            return;
        }
        FinanceFormulas.Vat vat = FinanceFormulas.vat(amount, rate, binding.vatIncluded.binding.checkbox.isChecked());
        // The ring share is VAT over total. E.g. 100 at 20% not included gives total 120, net 100
        // and VAT 20, a share of about 0.167. A total of 0 gives a share of 0.
        binding.result.showResult(R.string.finance_total, ResultFormat.money(vat.total),
            new LegendItem(R.string.finance_net_amount, ResultFormat.money(vat.net)),
            new LegendItem(R.string.finance_vat, ResultFormat.money(vat.vat)),
            FinanceFormulas.fraction(vat.vat, vat.total));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
