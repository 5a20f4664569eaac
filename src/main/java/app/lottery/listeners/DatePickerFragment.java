/*
 * Shows a date picker seeded with today's date. Once the user picks a day, it writes that day as a
 * zero-padded day/month/year string into the QR result screen's stored date and into its date
 * field.
 */
package app.lottery.listeners;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import com.dorvidex.keraladailylotteryresults.QrCodeResultPresenterActivity;

import java.text.DecimalFormat;
import java.util.Calendar;

public final class DatePickerFragment extends androidx.fragment.app.DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Must be assigned before the dialog is shown, because onDateSet dereferences it without a
     * check.
     */
    public QrCodeResultPresenterActivity activity;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        androidx.fragment.app.FragmentActivity host = getActivity();
        return new DatePickerDialog(host, this, year, month, day);
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based and the pattern pads to two digits, so month 2 becomes
        // "03" and day 7 becomes "07".
        String monthText = new DecimalFormat("00").format((double) (month + 1));
        String dayText = new DecimalFormat("00").format((double) dayOfMonth);
        QrCodeResultPresenterActivity presenter = this.activity;
        String yearText = Integer.toString(year);
        // stored as dd/MM/yyyy
        String date = dayText + "/" + monthText + "/" + yearText;
        presenter.lastResultState = date;
        presenter.binding.actDatePicker.setText(date);
    }
}
