/*
 * Static formulas for the finance tabs, each returning a small immutable result holder. Each
 * method turns a yearly percentage into a fraction by dividing by 100, and also by 12 where it
 * needs a monthly rate. Periods are months, except in investment, which takes a day count.
 */
package com.zenrolio.calculator.finance;

/** The finance calculator's formulas. Rates are yearly percentages; periods are in months. */
public final class FinanceFormulas {
    private FinanceFormulas() {
    }

    public static final class Loan {
        public final double monthlyPayment;
        public final double totalPaid;
        public final double totalInterest;

        Loan(double monthlyPayment, double totalPaid, double totalInterest) {
            this.monthlyPayment = monthlyPayment;
            this.totalPaid = totalPaid;
            this.totalInterest = totalInterest;
        }
    }

    /** Equal monthly payments (an annuity); without interest the amount is split evenly. */
    public static Loan loan(double amount, double yearlyRate, int months) {
        // E.g. a yearly rate of 12 becomes 0.01 a month.
        double monthlyRate = yearlyRate / 100 / 12;
        // The zero-rate branch avoids dividing by 1 - 1^-months, which is 0. E.g. 1200 at 12% over
        // 12 months gives 1200*0.01/(1-1.01^-12), about 106.62 a month. Both branches divide by
        // zero when months is 0.
        double payment = monthlyRate == 0
            ? amount / months
            : amount * monthlyRate / (1 - Math.pow(1 + monthlyRate, -months));
        // Continuing the example, 106.62*12 gives about 1279.42 paid in total, so the interest is
        // about 79.42.
        double totalPaid = payment * months;
        return new Loan(payment, totalPaid, totalPaid - amount);
    }

    public static final class Deposit {
        public final double interest;
        public final double finalAmount;

        Deposit(double interest, double finalAmount) {
            this.interest = interest;
            this.finalAmount = finalAmount;
        }
    }

    /** Simple interest paid at the end of the term, or interest added to the deposit every month. */
    public static Deposit deposit(double amount, double yearlyRate, int months, boolean compounded) {
        // E.g. 1000 at 12% for 12 months compounds to 1000*1.01^12 - 1000, about 126.83, against
        // 120 as simple interest below.
        double interest = compounded
            ? amount * Math.pow(1 + yearlyRate / 100 / 12, months) - amount
            : amount * yearlyRate / 100 * months / 12;
        return new Deposit(interest, amount + interest);
    }

    public static final class Vat {
        public final double net;
        public final double vat;
        public final double total;

        Vat(double net, double vat, double total) {
            this.net = net;
            this.vat = vat;
            this.total = total;
        }
    }

    /** VAT on a net amount, or, when it is included, the net amount and the VAT inside a total. */
    public static Vat vat(double amount, double rate, boolean included) {
        if (included) {
            // E.g. an included total of 120 at 20% splits into net 100 and VAT 20.
            double net = amount / (1 + rate / 100);
            return new Vat(net, amount - net, amount);
        }
        // E.g. a net amount of 100 at 20% gives VAT 20 and a total of 120.
        double vat = amount * rate / 100;
        return new Vat(amount, vat, amount + vat);
    }

    public static final class Investment {
        public final double profit;
        /** Percent; NaN when the initial amount is 0. */
        public final double totalReturn;
        /** Percent a year, compounded; NaN when it cannot be worked out (no time, or nothing invested). */
        public final double annualReturn;

        Investment(double profit, double totalReturn, double annualReturn) {
            this.profit = profit;
            this.totalReturn = totalReturn;
            this.annualReturn = annualReturn;
        }
    }

    public static Investment investment(double initial, double finalAmount, long days) {
        double profit = finalAmount - initial;
        // With no initial amount neither ratio exists, so both are NaN, while profit is still the
        // plain difference.
        if (initial == 0) {
            return new Investment(profit, Double.NaN, Double.NaN);
        }
        double totalReturn = profit / initial * 100;
        // The growth factor is raised to 365/days. E.g. 100 growing to 121 over 730 days gives
        // 1.21^0.5 - 1, which is 10%. Days must be positive and the final amount non-negative, or
        // the result is NaN.
        double annualReturn = days > 0 && finalAmount >= 0
            ? (Math.pow(finalAmount / initial, 365.0 / days) - 1) * 100
            : Double.NaN;
        return new Investment(profit, totalReturn, annualReturn);
    }

    /** The share of part in whole, 0 when the whole is 0. */
    public static float fraction(double part, double whole) {
        return whole == 0 ? 0f : (float) (part / whole);
    }
}
