/*
 * Extends the transfer date form with a repeat cycle and an optional last execution date.
 * setupFields builds the spinners and fills the cycle list from the schedule's rules.
 * restoreFields selects the stored or a default cycle and loads the stored last date.
 * collectTransferData writes the cycle and last date back and flags changes. Date edits go through
 * showDatePicker and three inner listeners: DateChangeListener validates each picker move,
 * ConfirmDateListener commits the pending date, and ResetDateListener discards it.
 * updateAccountState chooses transferConfig and dateSource by transfer type, and most other
 * methods cast dateSource to RecurrenceSchedule.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.nativebridge.StringDecoder;

import com.jaldavik.mobile.android.base.lib.DateUtils;
import com.jaldavik.smob.android.model.TransferTypes;

import java.util.Calendar;
import java.util.Vector;

/**
 * Standing-order form: first and last execution date plus a cycle spinner. Field pendingLastDate
 * holds the last-date edit until it is confirmed; lastExecDate holds the confirmed value.
 */
public class StandingOrderFragment extends TransferDateFragment {
    public ArrayAdapter<CharSequence> cycleAdapter;
    public Spinner cycleSpinner;
    public HintSpinnerAdapter lastExecAdapter;
    public View lastExecContainer;
    public TextView lastExecLabel;
    public Spinner lastExecSpinner;
    /**
     * Null until restoreFields or a spinner selection sets it; setupFields and onCreate clear it
     * again.
     */
    public RepeatRule selectedCycle = null;
    public DateUtils.SimpleDate lastExecDate = null, pendingLastDate = null;

    /**
     * Creates the fragment through Fragment.instantiate with the given argument bundle.
     */
    public static StandingOrderFragment newInstance(Context context, Bundle args) {
        return (StandingOrderFragment) Fragment.instantiate(context, StandingOrderFragment.class.getName(), args);
    }

    /**
     * Picks the cycle in this order: the stored one when transferData has a unit other than NONE
     * and a positive interval, otherwise the schedule's first rule, otherwise monthly with
     * interval 1. It then selects that cycle in the spinner, or, with no rules, makes it the
     * spinner's only item. Any exception, including a missing date source, is swallowed, so the
     * remaining steps are skipped without notice.
     */
    @Override
    public void restoreFields() {
        int turnusRes;
        super.restoreFields();
        int cycleIndex = 0;
        try {
            if (transferData.cycleUnit != TransferTypes.TimeUnit.NONE && transferData.cycleInterval > 0) {
                this.selectedCycle = new RepeatRule(transferData.cycleUnit, transferData.cycleInterval);
            } else {
                RecurrenceSchedule schedule = (RecurrenceSchedule) dateSource;
                if (schedule == null) {
                    throw null;
                }
                // rules is a static field of RecurrenceSchedule, so every schedule instance shares
                // the same list.
                Vector<RepeatRule> rules = RecurrenceSchedule.rules;
                if (rules.size() > 0) {
                    this.selectedCycle = new RepeatRule(rules.get(0).unit, rules.get(0).interval);
                } else {
                    this.selectedCycle = new RepeatRule(TransferTypes.TimeUnit.MONTHLY, 1);
                }
            }
            RecurrenceSchedule schedule = (RecurrenceSchedule) dateSource;
            if (schedule == null) {
                throw null;
            }
            Vector<RepeatRule> rules = RecurrenceSchedule.rules;
            if (rules.size() > 0) {
                // Linear search for the first rule equal to selectedCycle; if none matches, the
                // spinner keeps its current selection.
                while (true) {
                    if (cycleIndex >= rules.size()) {
                        break;
                    } else if (rules.get(cycleIndex).equals(this.selectedCycle)) {
                        this.cycleSpinner.setSelection(cycleIndex);
                        break;
                    } else {
                        cycleIndex++;
                    }
                }
            } else {
                // With no rules, the list shows only the chosen cycle. Interval 1 monthly gives
                // the every-month label, interval 1 of any other unit gives the every-week label,
                // and interval 3 weekly gives the every-x-weeks label formatted with 3.
                this.cycleAdapter.clear();
                if (this.selectedCycle.interval == 1) {
                    if (this.selectedCycle.unit.equals(TransferTypes.TimeUnit.MONTHLY)) {
                        turnusRes = StringResourceIds.turnus_jeden_monat;
                    } else {
                        turnusRes = StringResourceIds.turnus_jede_woche;
                    }
                    this.cycleAdapter.add(getString(turnusRes));
                } else {
                    this.cycleAdapter.add(getString(this.selectedCycle.unit.equals(TransferTypes.TimeUnit.MONTHLY) ? StringResourceIds.turnus_alle_x_monate : StringResourceIds.turnus_alle_x_wochen, Integer.valueOf(this.selectedCycle.interval)));
                }
            }
            // Without a stored last execution, lastExecDate keeps whatever value it already had.
            if (transferData.lastExecution != null) {
                this.lastExecDate = new DateUtils.SimpleDate(transferData.lastExecution);
            }
            showDate(this.lastExecDate);
        } catch (Exception e) {
        }
    }

    /**
     * setupFields and restoreFields dereference these views, so they must be bound before either
     * runs.
     */
    @Override
    public void bindViews() {
        super.bindViews();
        this.cycleSpinner = (Spinner) getView().findViewById(ResourceIds7.transferCycle);
        this.lastExecContainer = getView().findViewById(ResourceIds7.transferLastExecdateContainer);
        this.lastExecLabel = (TextView) getView().findViewById(ResourceIds7.transferLastExecdateLabel);
        this.lastExecSpinner = (Spinner) getView().findViewById(ResourceIds7.transferLastExecdate);
    }

    /**
     * Both new spinners start disabled and are enabled later only as transferConfig supports their
     * type.
     */
    @Override
    public void setupFields() {
        super.setupFields();
        getActivity().setTitle(StringResourceIds.dauerauftrag);
        this.dateContainer.setVisibility(View.VISIBLE);
        this.cycleSpinner.setEnabled(false);
        this.lastExecSpinner.setEnabled(false);
        this.dateLabel.setText(StringResourceIds.erste_ausfuehrung_dp);
        // Applies only when transferData exists and the config supports the first-date type; the
        // first-date spinner then stays enabled only while now is before the stored first
        // execution.
        if (!(this.transferData == null || !this.transferConfig.supportsType(ResourceIds7.transferFirstExecdate))) {
            this.dateSpinner.setEnabled(Calendar.getInstance().before(this.transferData.firstExecution));
        }
        this.lastExecContainer.setVisibility(View.VISIBLE);
        this.lastExecLabel.setText(StringResourceIds.letzte_ausfuehrung_dp);
        this.lastExecAdapter = new HintSpinnerAdapter(getActivity());
        this.lastExecAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.lastExecSpinner.setAdapter(this.lastExecAdapter);
        // Any earlier last date is dropped, so the spinner starts on the optional hint.
        this.lastExecDate = null;
        this.pendingLastDate = null;
        this.lastExecAdapter.setHint(getString(StringIds.optional));
        // Releasing a touch on the last-date spinner opens the date picker with id 2 instead of a
        // dropdown; returning true consumes every touch event.
        this.lastExecSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    StandingOrderFragment.this.showDatePicker(2);
                }
                return true;
            }
        });
        showDate(this.lastExecDate);
        this.cycleAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item);
        this.cycleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // An editable form without a selected account leaves the cycle and last-date spinners
        // disabled with no adapter on the cycle spinner, and also disables the first-date spinner.
        // A read-only form wires both spinners the same way as an editable form that has an
        // account.
        if (this.isEditable()) {
            if (this.selectedAccount != null) {
                this.lastExecSpinner.setEnabled(this.transferConfig.supportsType(ResourceIds7.transferLastExecdate));
                this.validator.attachTo(this.lastExecSpinner);
                this.cycleSpinner.setAdapter(this.cycleAdapter);
                this.cycleSpinner.setEnabled(this.transferConfig.supportsType(ResourceIds7.transferCycle));
                this.validator.attachTo(this.cycleSpinner);
                this.buttonLayout.setVisibility(View.VISIBLE);
            } else {
                this.dateSpinner.setEnabled(false);
            }
        } else {
            this.lastExecSpinner.setEnabled(this.transferConfig.supportsType(ResourceIds7.transferLastExecdate));
            this.validator.attachTo(this.lastExecSpinner);
            this.cycleSpinner.setAdapter(this.cycleAdapter);
            this.cycleSpinner.setEnabled(this.transferConfig.supportsType(ResourceIds7.transferCycle));
            this.validator.attachTo(this.cycleSpinner);
            this.dateContainer.setVisibility(View.VISIBLE);
            this.buttonLayout.setVisibility(View.VISIBLE);
        }
        // Cleared so that only restoreFields or the selection listener sets it afresh.
        this.selectedCycle = null;
        this.cycleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                RecurrenceSchedule schedule = (RecurrenceSchedule) StandingOrderFragment.this.dateSource;
                if (schedule == null) {
                    throw null;
                }
                Vector<RepeatRule> rules = RecurrenceSchedule.rules;
                if (rules != null && rules.size() > 0) {
                    // The spinner position indexes rules directly, so the adapter items must be in
                    // the same order as rules, which the loop at the end of this method ensures.
                    RepeatRule rep = rules.get(StandingOrderFragment.this.cycleSpinner.getSelectedItemPosition());
                    if (!rep.equals(StandingOrderFragment.this.selectedCycle)) {
                        StandingOrderFragment.this.selectedCycle = rep;
                        // A new cycle invalidates the last date, so both the confirmed and the
                        // pending last date are cleared.
                        StandingOrderFragment.this.lastExecDate = null;
                        StandingOrderFragment.this.pendingLastDate = null;
                        StandingOrderFragment.this.showDate(null);
                        StandingOrderFragment standingOrderFragment = StandingOrderFragment.this;
                        // validateDates returns -1 for valid dates and otherwise a string id. The
                        // last date was just cleared, so this checks only the first date against
                        // the new cycle; a rejected first date is replaced by the schedule's next
                        // possible date.
                        if (((RecurrenceSchedule) standingOrderFragment.dateSource).validateDates(standingOrderFragment.selectedDate, standingOrderFragment.lastExecDate, StandingOrderFragment.this.selectedCycle) > -1) {
                            MessageToaster.showToastResource(StandingOrderFragment.this.getActivity(), StringResourceIds.hkdae_err_lastDateIllegal);
                            StandingOrderFragment.this.selectedDate = StandingOrderFragment.this.dateSource.getNextDate();
                            StandingOrderFragment.this.pendingDate = null;
                            StandingOrderFragment sof = StandingOrderFragment.this;
                            sof.updateDateLabel(sof.selectedDate);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Without a date source an empty list is used, so the cycle spinner gets no items.
        BanktagDateChecker rulesSource = this.dateSource;
        Vector<RepeatRule> rules = rulesSource != null ? ((RecurrenceSchedule) rulesSource).rules : new Vector<>();
        if (rules.size() > 0) {
            for (RepeatRule rule : rules) {
                // Interval 1 gives the every-week label, or every-month for a monthly unit. Larger
                // intervals use the every-x label with the number, so monthly 2 gives
                // every-x-months formatted with 2.
                int turnusRes = StringResourceIds.turnus_jede_woche;
                if (rule.interval == 1) {
                    if (rule.unit.equals(TransferTypes.TimeUnit.MONTHLY)) {
                        turnusRes = StringResourceIds.turnus_jeden_monat;
                    }
                    this.cycleAdapter.add(getString(turnusRes));
                } else {
                    this.cycleAdapter.add(getString(rule.unit.equals(TransferTypes.TimeUnit.MONTHLY) ? StringResourceIds.turnus_alle_x_monate : StringResourceIds.turnus_alle_x_wochen, Integer.valueOf(rule.interval)));
                }
            }
        }
    }

    /**
     * Chooses editor and date source by the transfer type's ordinal: 5 uses
     * StandingOrderTransferType, 4 uses a plain TransferEditor, and 7 uses RecurringTransferEditor
     * with its limitProvider. Any other ordinal leaves both unchanged.
     */
    @Override
    public void updateAccountState() {
        switch (this.transferType.ordinal()) {
            case 5:
                TransferEditor standingOrderEditor = new StandingOrderTransferType(this.transferType, getActivity(), this.selectedAccount);
                this.transferConfig = standingOrderEditor;
                this.dateSource = standingOrderEditor.dateRules;
                return;
            case 4:
                TransferEditor editor = new TransferEditor(this.transferType, getActivity(), this.selectedAccount);
                this.transferConfig = editor;
                this.dateSource = editor.dateRules;
                return;
            case 7:
                RecurringTransferEditor recurringEditor = new RecurringTransferEditor(this.transferType, getActivity(), this.selectedAccount);
                this.transferConfig = recurringEditor;
                this.dateSource = recurringEditor.limitProvider;
                return;
            default:
                return;
        }
    }

    @Override
    public void initInputViews() {
    }

    /**
     * Returns -1 only when selectedCycle equals one of the rules and the dates pass; otherwise it
     * returns the warning id, so with no rules the result is always the warning. Invalid dates
     * also reset the first date and clear the last date as a side effect.
     */
    @Override
    public int getDefaultErrorResId() {
        RecurrenceSchedule schedule = (RecurrenceSchedule) this.dateSource;
        if (schedule == null) {
            throw null;
        }
        Vector<RepeatRule> rules = RecurrenceSchedule.rules;
        boolean isValid = false;
        if (rules.size() > 0) {
            for (int index = 0; index < rules.size(); index++) {
                if (rules.get(index).equals(this.selectedCycle)) {
                    isValid = true;
                }
            }
        }
        int retId = isValid ? -1 : StringResourceIds.qr_code_dialog_warning;
        DateUtils.SimpleDate firstDate = this.selectedDate;
        DateUtils.SimpleDate lastDate = this.lastExecDate;
        RepeatRule cycle = this.selectedCycle;
        // The first date must lie within the bank's earliest and latest dates and have an execution day.
        // The last date must not precede it, must fall on the cycle and must have an execution
        // day.
        boolean datesInvalid = (firstDate != null && (!firstDate.isOnOrAfter(BanktagDateChecker.nextDate) || !firstDate.isOnOrBefore(BanktagDateChecker.prevDate) || schedule.getCycleDay(firstDate, cycle.unit) == -1))
                || (lastDate != null && (!lastDate.isOnOrAfter(firstDate) || !schedule.isSameCycle(firstDate, lastDate, cycle) || schedule.getCycleDay(lastDate, cycle.unit) == -1));
        if (datesInvalid) {
            retId = StringResourceIds.qr_code_dialog_warning;
            // selectedDate is assigned before the label update; lastExecDate is cleared, but
            // pendingLastDate keeps its value.
            updateDateLabel(this.selectedDate = this.dateSource.getNextDate());
            this.lastExecDate = null;
            showDate(null);
        }
        return retId;
    }

    /**
     * Posts request code 31 through EventDispatcher, carrying the transfer data, type 7 and the
     * selected account's id; selectedAccount must be non-null.
     */
    @Override
    public void openEditor() {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.___66(2148), this.transferData);
        TransferTypes.TransferType transferType = TransferTypes.TransferType.HKCDN;
        intent.putExtra("TRANSFER_TYPE", 7);
        intent.putExtra("ACCOUNT_ID", this.selectedAccount.getId());
        EventDispatcher.getInstance().post(new ActivityResultHolder(31, intent));
    }

    @Override
    public int getDeleteDialogTitle() {
        return StringResourceIds.dialog_dauerauftrag_loeschen;
    }

    /**
     * The date appears as the adapter's prompt text in format2 form; null clears the prompt.
     */
    public final void showDate(DateUtils.SimpleDate date) {
        if (date == null) {
            this.lastExecAdapter.setPromptText((CharSequence) null);
        } else {
            this.lastExecAdapter.setPromptText((CharSequence) date.format2());
        }
    }

    /**
     * Validates the picker on every move. Type 1 stores pendingDate and checks it with no last
     * date. Any other type stores pendingLastDate and checks it against the confirmed first date.
     * An error shows the message with false; a valid date shows its formatted text with true.
     */
    public class DateChangeListener implements DatePicker.OnDateChangedListener {
        public final int type;

        public DateChangeListener(int t) {
            this.type = t;
        }

        @Override
        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            int msg;
            DateUtils.SimpleDate date = new DateUtils.SimpleDate(year, monthOfYear, dayOfMonth);
            if (this.type == 1) {
                StandingOrderFragment.this.pendingDate = DateUtils.CopyDate(date);
            } else {
                StandingOrderFragment.this.pendingLastDate = DateUtils.CopyDate(date);
            }
            if (this.type == 1) {
                msg = ((RecurrenceSchedule) StandingOrderFragment.this.dateSource).validateDates(StandingOrderFragment.this.pendingDate, null, StandingOrderFragment.this.selectedCycle);
            } else {
                msg = ((RecurrenceSchedule) StandingOrderFragment.this.dateSource).validateDates(StandingOrderFragment.this.selectedDate, StandingOrderFragment.this.pendingLastDate, StandingOrderFragment.this.selectedCycle);
            }
            String text = StringDecoder.___66(1948);
            if (msg > -1) {
                StandingOrderFragment.this.progressDialog.showFieldError(text, StandingOrderFragment.this.getString(msg), false);
                return;
            }
            StandingOrderFragment.this.progressDialog.showFieldError(date.format2(), text, true);
        }
    }

    /**
     * Commits a picker edit. Type 1 copies pendingDate into selectedDate only when they differ,
     * drops a last date that the new first date makes invalid, and resyncs pendingLastDate to the
     * confirmed last date. Other types copy pendingLastDate into lastExecDate.
     */
    public class ConfirmDateListener implements View.OnClickListener {
        public final int type;

        public ConfirmDateListener(int t) {
            this.type = t;
        }

        @Override
        public void onClick(View v) {
            StandingOrderFragment.this.progressDialog.dismiss();
            if (this.type == 1) {
                if (!StandingOrderFragment.this.selectedDate.equals(StandingOrderFragment.this.pendingDate)) {
                    StandingOrderFragment standingOrderFragment = StandingOrderFragment.this;
                    standingOrderFragment.selectedDate = DateUtils.CopyDate(standingOrderFragment.pendingDate);
                    StandingOrderFragment sof = StandingOrderFragment.this;
                    sof.updateDateLabel(sof.selectedDate);
                    if (StandingOrderFragment.this.lastExecDate != null && ((RecurrenceSchedule) StandingOrderFragment.this.dateSource).validateDates(StandingOrderFragment.this.selectedDate, StandingOrderFragment.this.lastExecDate, StandingOrderFragment.this.selectedCycle) > -1) {
                        StandingOrderFragment.this.lastExecDate = null;
                        StandingOrderFragment.this.showDate(null);
                    }
                    StandingOrderFragment standingOrderFragment2 = StandingOrderFragment.this;
                    standingOrderFragment2.pendingLastDate = DateUtils.CopyDate(standingOrderFragment2.lastExecDate);
                    return;
                }
                return;
            }
            StandingOrderFragment standingOrderFragment3 = StandingOrderFragment.this;
            standingOrderFragment3.lastExecDate = DateUtils.CopyDate(standingOrderFragment3.pendingLastDate);
            StandingOrderFragment standingOrderFragment4 = StandingOrderFragment.this;
            standingOrderFragment4.showDate(standingOrderFragment4.lastExecDate);
        }
    }

    /**
     * Type 1 reverts the pending first date to the confirmed one. Other types clear the last date
     * completely, both pending and confirmed, which leaves the field empty.
     */
    public class ResetDateListener implements View.OnClickListener {
        public final int type;

        public ResetDateListener(int t) {
            this.type = t;
        }

        @Override
        public void onClick(View v) {
            StandingOrderFragment.this.progressDialog.dismiss();
            if (this.type == 1) {
                StandingOrderFragment standingOrderFragment = StandingOrderFragment.this;
                standingOrderFragment.pendingDate = DateUtils.CopyDate(standingOrderFragment.selectedDate);
                return;
            }
            StandingOrderFragment.this.lastExecDate = null;
            StandingOrderFragment.this.pendingLastDate = null;
            StandingOrderFragment.this.showDate(null);
        }
    }

    /**
     * Makes sure the pending date for the id exists before the dialog opens. Id 1 copies the
     * confirmed first date. Id 2 copies the confirmed last date, or, when there is none, proposes
     * one cycle after the first date. For id 2 that date is validated at once, so an invalid
     * default shows its error as soon as the dialog appears.
     */
    @Override
    public void showDatePicker(int id) {
        int errorId;
        if (id == 1) {
            if (this.pendingDate == null) {
                this.pendingDate = DateUtils.CopyDate(this.selectedDate);
            }
        } else {
            if (this.pendingLastDate == null) {
                this.pendingLastDate = DateUtils.CopyDate(this.lastExecDate);
            }
            if (this.pendingLastDate == null) {
                RecurrenceSchedule schedule = (RecurrenceSchedule) this.dateSource;
                DateUtils.SimpleDate firstDate = this.selectedDate;
                RepeatRule cycle = this.selectedCycle;
                if (schedule == null) {
                    throw null;
                }
                // Default: one cycle after the first execution date
                DateUtils.SimpleDate nextDate = DateUtils.CopyDate(firstDate);
                if (cycle.unit == TransferTypes.TimeUnit.MONTHLY) {
                    Calendar calendar = nextDate.toCalendar();
                    // Calendar.add clamps the day for shorter months, so 31 January plus one month
                    // gives the last day of February.
                    calendar.add(Calendar.MONTH, cycle.interval);
                    nextDate = new DateUtils.SimpleDate(calendar);
                    // Execution days 97 to 99 are counted back from the end of the month
                    int daysBeforeEnd = 99 - schedule.getCycleDay(firstDate, cycle.unit);
                    // Only cycle days 97 to 99 fall in this range; -1 gives 100 and leaves the
                    // date alone. For cycle day 98, daysBeforeEnd is 1, so a 30-day month gives
                    // day 29; for cycle day 99, daysBeforeEnd is 0 and the day becomes 30.
                    if (daysBeforeEnd >= 0 && daysBeforeEnd <= 2) {
                        int actualMaximum = nextDate.toCalendar().getActualMaximum(Calendar.DAY_OF_MONTH);
                        nextDate.day = actualMaximum;
                        if (daysBeforeEnd < actualMaximum) {
                            nextDate.day = actualMaximum - daysBeforeEnd;
                        }
                    }
                } else {
                    Calendar calendar = nextDate.toCalendar();
                    // Weekly cycles add interval weeks, so interval 2 from a Monday gives the
                    // Monday two weeks later.
                    calendar.add(Calendar.WEEK_OF_YEAR, cycle.interval);
                    nextDate = new DateUtils.SimpleDate(calendar);
                }
                this.pendingLastDate = nextDate;
            }
        }
        // The dialog shows and edits the pending date for this id, and its three listeners are
        // built for the same id.
        this.progressDialog.show(getString(StringResourceIds.ausfuehrungsdatum), id == 2 ? this.pendingLastDate : this.pendingDate, (id == 2 ? this.pendingLastDate : this.pendingDate).format2(), new ConfirmDateListener(id), new ResetDateListener(id), new DateChangeListener(id), null);
        if (id == 2 && (errorId = ((RecurrenceSchedule) this.dateSource).validateDates(this.selectedDate, this.pendingLastDate, this.selectedCycle)) > -1) {
            this.progressDialog.showFieldError("", getString(errorId), false);
        }
    }

    /**
     * Clears the cycle and both last dates when the fragment is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.selectedCycle = null;
        this.pendingLastDate = null;
        this.lastExecDate = null;
    }

    /**
     * Adds the last date and cycle to the base data; a null last date or null cycle leaves the
     * base values unchanged.
     */
    @Override
    public TransferData collectTransferData() {
        TransferData transfer = super.collectTransferData();
        if (this.lastExecDate != null) {
            transfer.lastExecution = this.lastExecDate.toCalendar();
        }
        RepeatRule repeatRule = this.selectedCycle;
        if (repeatRule != null) {
            transfer.cycleInterval = repeatRule.interval;
            transfer.cycleUnit = this.selectedCycle.unit;
        }
        TransferData original = this.transferData;
        if (original != null) {
            // modified is true when interval or unit differ, or when the last dates differ. Both
            // null counts as equal, while a null on only one side or unequal Calendars count as
            // changed. With no original transferData, modified keeps the base value.
            transfer.modified = transfer.cycleInterval != original.cycleInterval || transfer.cycleUnit != original.cycleUnit || !((transfer.lastExecution == null && original.lastExecution == null) || ((transfer.lastExecution != null && transfer.lastExecution.equals(original.lastExecution)) || (transfer.lastExecution == null && original.lastExecution == null)));
        }
        return transfer;
    }

    /**
     * Uses the same ordinals as updateAccountState to choose a three-letter code; any other type
     * gets an empty string.
     */
    @Override
    public String getTanMethodCode() {
        switch (this.transferType.ordinal()) {
            case 5:
                return "CDB";
            case 4:
                return "CDE";
            case 7:
                return "CDN";
            default:
                return "";
        }
    }
}
