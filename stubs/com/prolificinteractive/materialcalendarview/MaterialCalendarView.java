/*
 * Stand-in for material-calendarview's MaterialCalendarView
 * (com.prolificinteractive.materialcalendarview): the served 1.4.3 needs a support library that is
 * not served on this host. It keeps the state committed through state().edit() and the dates
 * marked with setDateSelected, and draws one month (today's, kept within the minimum and maximum
 * dates) as a grid: the top bar when visible, the weekday row from the first day of the week, then
 * the days, each marked day on a circle in the selection colour. It takes no taps.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MaterialCalendarView extends View {
    public static final int SELECTION_MODE_NONE = 0;

    /**
     * Weeks start on Sunday by default here; the library defaults to the locale's first day of the
     * week.
     */
    private State state = new State(Calendar.SUNDAY, null, null);
    private boolean topbarVisible = true;
    private int selectionMode = 1;              // single, the library's default
    /**
     * The library's default selection colour is the theme's accent colour instead.
     */
    private int selectionColor = Color.GRAY;
    private final Set<CalendarDay> selectedDates = new LinkedHashSet<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public State state() {
        return state;
    }

    public void setTopbarVisible(boolean visible) {
        this.topbarVisible = visible;
        requestLayout();
        invalidate();
    }

    /**
     * Switching to SELECTION_MODE_NONE drops the current selection. setDateSelected marks dates in
     * every mode; the mode is only about taps, which this stand-in does not take.
     */
    public void setSelectionMode(int mode) {
        this.selectionMode = mode;
        if (mode == SELECTION_MODE_NONE)
            selectedDates.clear();
        invalidate();
    }

    public void setSelectionColor(int color) {
        this.selectionColor = color;
        invalidate();
    }

    public void setDateSelected(CalendarDay day, boolean selected) {
        if (day == null)
            return;
        if (selected)
            selectedDates.add(day);
        else
            selectedDates.remove(day);
        invalidate();
    }

    /**
     * The marked dates, in the order they were first marked.
     */
    public List<CalendarDay> getSelectedDates() {
        return new ArrayList<>(selectedDates);
    }

    public class State {
        private final int firstDayOfWeek;
        private final CalendarDay minimumDate;
        private final CalendarDay maximumDate;

        private State(int firstDayOfWeek, CalendarDay minimumDate, CalendarDay maximumDate) {
            this.firstDayOfWeek = firstDayOfWeek;
            this.minimumDate = minimumDate;
            this.maximumDate = maximumDate;
        }

        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public class StateBuilder {
        private int firstDayOfWeek;
        private CalendarDay minimumDate;
        private CalendarDay maximumDate;

        private StateBuilder(State from) {
            this.firstDayOfWeek = from.firstDayOfWeek;
            this.minimumDate = from.minimumDate;
            this.maximumDate = from.maximumDate;
        }

        // One of Calendar.SUNDAY (1) .. Calendar.SATURDAY (7).
        public StateBuilder setFirstDayOfWeek(int day) {
            this.firstDayOfWeek = day;
            return this;
        }

        public StateBuilder setMinimumDate(CalendarDay day) {
            this.minimumDate = day;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day) {
            this.maximumDate = day;
            return this;
        }

        public void commit() {
            state = new State(firstDayOfWeek, minimumDate, maximumDate);
            invalidate();
        }
    }

    private int rowCount() {
        return (topbarVisible ? 1 : 0) + 1 + 6;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(rowCount() * width / 7, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) rowCount();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(cellHeight * 0.4f);
        Calendar month = shownMonth();
        float top = 0;
        if (topbarVisible) {
            paint.setColor(Color.BLACK);
            // Only the month title is drawn; the library's top bar also holds previous and next
            // arrows.
            canvas.drawText(new SimpleDateFormat("MMMM yyyy").format(month.getTime()),
                    getWidth() / 2f, baseline(top, cellHeight), paint);
            top += cellHeight;
        }
        // Indexed by Calendar.SUNDAY .. Calendar.SATURDAY.
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        paint.setColor(Color.GRAY);
        for (int column = 0; column < 7; column++) {
            int weekday = (state.firstDayOfWeek - 1 + column) % 7 + 1;
            canvas.drawText(weekdays[weekday], (column + 0.5f) * cellWidth,
                    baseline(top, cellHeight), paint);
        }
        top += cellHeight;
        int offset = (month.get(Calendar.DAY_OF_WEEK) - state.firstDayOfWeek + 7) % 7;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            int cell = offset + day - 1;
            float centerX = (cell % 7 + 0.5f) * cellWidth;
            float rowTop = top + (cell / 7) * cellHeight;
            CalendarDay date = CalendarDay.from(month.get(Calendar.YEAR),
                    month.get(Calendar.MONTH), day);
            if (selectedDates.contains(date)) {
                paint.setColor(selectionColor);
                canvas.drawCircle(centerX, rowTop + cellHeight / 2,
                        Math.min(cellWidth, cellHeight) * 0.4f, paint);
                paint.setColor(Color.WHITE);
            } else {
                // Days outside the minimum and maximum dates stay black here; the library shows
                // them greyed out and disabled.
                paint.setColor(Color.BLACK);
            }
            canvas.drawText(String.valueOf(day), centerX, baseline(rowTop, cellHeight), paint);
        }
    }

    private float baseline(float rowTop, float rowHeight) {
        return rowTop + rowHeight / 2 - (paint.descent() + paint.ascent()) / 2;
    }

    private Calendar shownMonth() {
        Calendar today = Calendar.getInstance();
        CalendarDay shown = CalendarDay.from(today.get(Calendar.YEAR),
                today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        if (state.minimumDate != null && shown.isBefore(state.minimumDate))
            shown = state.minimumDate;
        if (state.maximumDate != null && state.maximumDate.isBefore(shown))
            shown = state.maximumDate;
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(shown.getYear(), shown.getMonth(), 1);
        return month;
    }
}
