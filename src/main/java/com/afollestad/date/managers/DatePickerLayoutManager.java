/*
 * Binds the date picker's header, navigation and list views from the inflated picker, styles them
 * from styled attributes and resources, and switches which list is showing. The constructor does
 * every lookup and all styling once, so each view field is ready before any method runs.
 * setNavigationListeners wires the two chevrons to caller-supplied actions. setMode shows the list
 * for a mode, moves the divider to it, highlights the matching header, then notifies the mode
 * callback.
 */
package com.afollestad.date.managers;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.date.DatePicker;

import unnamed.ListDivider;
import unnamed.AttrUtils;
import unnamed.IntPair;
import unnamed.RegexMatch;
import unnamed.DividerUtils;
import unnamed.ObfuscatedFontAndLayoutUtils;
import unnamed.IntegerIds;
import unnamed.ModeChangeListener;
import unnamed.SelectorDrawables;
import unnamed.DimenIds;
import unnamed.ViewIds;
import unnamed.pw1;
import unnamed.StyleableIds;
import unnamed.ComposeUiHelpers;

public final class DatePickerLayoutManager {
   /**
    * Left and right padding in pixels for the day grid; 0 when the attribute is not set.
    */
   public final int horizontalPadding;
   public final Typeface mediumFont;
   public final ModeChangeListener modeCallback;
   public final Typeface normalFont;
   /**
    * Colour for both chevron selector backgrounds, resolved once in the constructor.
    */
   public final int selectionColor;
   public final View dividerView;
   public final RecyclerView dayList;
   public final ImageView leftChevron;
   public final TextView monthView;
   public final RecyclerView monthList;
   public final ImageView rightChevron;
   public final TextView yearView;
   public final RecyclerView yearList;
   public final TextView dateView;
   /**
    * These pixel sizes and the integer factor are read from resources once in the constructor and
    * never change afterwards.
    */
   public final int chevronsTopMargin;
   public final int currentMonthTopMargin;
   public final int currentMonthHeaderHeight;
   public final int dividerHeight;
   public final int headersWidthFactor;
   public final IntPair selection;
   public final RegexMatch viewPool;
   /**
    * Fixed from the configuration in effect at construction, so a later rotation is not reflected
    * by this instance.
    */
   public final DatePickerLayoutManager$Orientation orientation;

   public DatePickerLayoutManager(Context context, TypedArray attrs, DatePicker view, ModeChangeListener modeCallback) {
      super();
      this.modeCallback = modeCallback;
      // Each colour and font is resolved through AttrUtils with an extra argument per attribute.
      // The header background colour stays local because only the year and date headers use it.
      this.selectionColor = AttrUtils.resolveColor(attrs, StyleableIds.DatePicker_date_picker_selection_color, new DatePickerLayoutManager$selectionColor$1(context));
      int headerBackgroundColor = AttrUtils.resolveColor(attrs, StyleableIds.DatePicker_date_picker_header_background_color, new DatePickerLayoutManager$headerBackgroundColor$1(context));
      this.normalFont = AttrUtils.resolveFont(attrs, context, StyleableIds.DatePicker_date_picker_normal_font, DatePickerLayoutManager$normalFont$1.INSTANCE);
      this.mediumFont = AttrUtils.resolveFont(attrs, context, StyleableIds.DatePicker_date_picker_medium_font, DatePickerLayoutManager$mediumFont$1.INSTANCE);
      this.horizontalPadding = attrs.getDimensionPixelSize(StyleableIds.DatePicker_date_picker_calendar_horizontal_padding, 0);
      // Calling getClass() on each result throws NullPointerException here if the id is missing
      // from the layout, so construction fails at once instead of on first use. Each cast likewise
      // throws ClassCastException if the view has another type.
      View findViewById = view.findViewById(ViewIds.current_year);
      findViewById.getClass();
      this.yearView = (TextView)findViewById;
      View findViewById2 = view.findViewById(ViewIds.current_date);
      findViewById2.getClass();
      this.dateView = (TextView)findViewById2;
      View findViewById3 = view.findViewById(ViewIds.left_chevron);
      findViewById3.getClass();
      this.leftChevron = (ImageView)findViewById3;
      View findViewById4 = view.findViewById(ViewIds.current_month);
      findViewById4.getClass();
      this.monthView = (TextView)findViewById4;
      View findViewById5 = view.findViewById(ViewIds.right_chevron);
      findViewById5.getClass();
      this.rightChevron = (ImageView)findViewById5;
      View findViewById6 = view.findViewById(ViewIds.year_month_list_divider);
      findViewById6.getClass();
      this.dividerView = findViewById6;
      View findViewById7 = view.findViewById(ViewIds.day_list);
      findViewById7.getClass();
      this.dayList = (RecyclerView)findViewById7;
      View findViewById8 = view.findViewById(ViewIds.year_list);
      findViewById8.getClass();
      this.yearList = (RecyclerView)findViewById8;
      View findViewById9 = view.findViewById(ViewIds.month_list);
      findViewById9.getClass();
      this.monthList = (RecyclerView)findViewById9;
      this.currentMonthTopMargin = context.getResources().getDimensionPixelSize(DimenIds.current_month_top_margin);
      this.chevronsTopMargin = context.getResources().getDimensionPixelSize(DimenIds.chevrons_top_margin);
      this.currentMonthHeaderHeight = context.getResources().getDimensionPixelSize(DimenIds.current_month_header_height);
      this.dividerHeight = context.getResources().getDimensionPixelSize(DimenIds.divider_height);
      this.headersWidthFactor = context.getResources().getInteger(IntegerIds.headers_width_factor);
      this.viewPool = new RegexMatch(5);
      // The selection pair begins with both values at 0.
      IntPair initialSelection = new IntPair();
      initialSelection.first = 0;
      initialSelection.second = 0;
      this.selection = initialSelection;
      DatePickerLayoutManager$Orientation.Companion.getClass();
      Resources resources = context.getResources();
      resources.getClass();
      // Configuration orientation 1 is portrait
      int configOrientation = resources.getConfiguration().orientation;
      DatePickerLayoutManager$Orientation screenOrientation;
      // Any orientation value other than 1 is treated as landscape.
      if (configOrientation == 1) {
         screenOrientation = DatePickerLayoutManager$Orientation.PORTRAIT;
      } else {
         screenOrientation = DatePickerLayoutManager$Orientation.LANDSCAPE;
      }

      this.orientation = screenOrientation;
      TextView yearHeader = this.yearView;
      yearHeader.setBackground(new ColorDrawable(headerBackgroundColor));
      yearHeader.setTypeface(this.normalFont);
      ComposeUiHelpers.setClickListener(yearHeader, new DatePickerLayoutManager$setupHeaderViews$$inlined$apply$lambda$1(this));
      TextView dateHeader = this.dateView;
      // The date header starts selected with the medium font, while the year header is unselected
      // with the normal font. This is the same styling setMode gives for CALENDAR, so the headers
      // look right before setMode is first called.
      dateHeader.setSelected(true);
      dateHeader.setBackground(new ColorDrawable(headerBackgroundColor));
      dateHeader.setTypeface(this.mediumFont);
      ComposeUiHelpers.setClickListener(dateHeader, new DatePickerLayoutManager$setupHeaderViews$$inlined$apply$lambda$2(this));
      ImageView previousChevron = this.leftChevron;
      // Both chevrons get a selector background built from selectionColor.
      previousChevron.setBackground(SelectorDrawables.forColor(this.selectionColor));
      TextView monthHeader = this.monthView;
      monthHeader.setTypeface(this.mediumFont);
      ComposeUiHelpers.setClickListener(monthHeader, new DatePickerLayoutManager$setupNavigationViews$$inlined$apply$lambda$1(this));
      this.rightChevron.setBackground(SelectorDrawables.forColor(this.selectionColor));
      RecyclerView days = this.dayList;
      days.getContext();
      // The number of day columns comes from an integer resource rather than being fixed here.
      int spanCount = days.getResources().getInteger(IntegerIds.day_grid_span);
      days.setLayoutManager(new GridLayoutManager(spanCount));
      // The same divider view is attached to all three lists; setMode later calls updateDivider
      // with whichever list becomes active.
      DividerUtils.attachDivider(days, this.dividerView);
      // Only the left and right padding change; the current top and bottom padding are read back
      // and kept.
      days.setPadding(this.horizontalPadding, days.getPaddingTop(), this.horizontalPadding, days.getPaddingBottom());
      RecyclerView years = this.yearList;
      years.getContext();
      LinearLayoutManager layoutManager = new LinearLayoutManager(1);
      years.setLayoutManager(layoutManager);
      years.g(new ListDivider(years.getContext()));
      DividerUtils.attachDivider(years, this.dividerView);
      RecyclerView months = this.monthList;
      months.getContext();
      layoutManager = new LinearLayoutManager(1);
      months.setLayoutManager(layoutManager);
      months.g(new ListDivider(months.getContext()));
      DividerUtils.attachDivider(months, this.dividerView);
   }

   /**
    * Left chevron clicks run onPrevious and right chevron clicks run onNext, each wrapped in its
    * own listener. Call after construction, since the constructor sets only the chevron
    * backgrounds and no click handling.
    */
   public final void setNavigationListeners(pw1 onPrevious, pw1 onNext) {
      ComposeUiHelpers.setClickListener(this.leftChevron, new DatePickerLayoutManager$onNavigate$1(onPrevious));
      ComposeUiHelpers.setClickListener(this.rightChevron, new DatePickerLayoutManager$onNavigate$2(onNext));
   }

   public final void setMode(DatePickerLayoutManager$Mode mode) {
      // A null mode throws NullPointerException here, before any view changes.
      mode.getClass();
      boolean unselected = false;
      RecyclerView list = this.dayList;
      boolean flag;
      // Each list is visible only for its own mode; for example, YEAR_LIST shows yearList and
      // hides dayList and monthList.
      if (mode == DatePickerLayoutManager$Mode.CALENDAR) {
         flag = true;
      } else {
         flag = false;
      }

      ObfuscatedFontAndLayoutUtils.setVisible(list, flag);
      list = this.yearList;
      if (mode == DatePickerLayoutManager$Mode.YEAR_LIST) {
         flag = true;
      } else {
         flag = false;
      }

      ObfuscatedFontAndLayoutUtils.setVisible(list, flag);
      list = this.monthList;
      if (mode == DatePickerLayoutManager$Mode.MONTH_LIST) {
         flag = true;
      } else {
         flag = false;
      }

      ObfuscatedFontAndLayoutUtils.setVisible(list, flag);
      // Cases go by ordinal: 0 picks the day list, 1 the month list and 2 the year list.
      // Reordering the mode enum's constants would therefore move the divider to a different list.
      // Any other ordinal leaves the divider untouched.
      switch(mode.ordinal()) {
      case 0:
         list = this.dayList;
         DividerUtils.updateDivider(list, this.dividerView);
         break;
      case 1:
         list = this.monthList;
         DividerUtils.updateDivider(list, this.dividerView);
         break;
      case 2:
         list = this.yearList;
         DividerUtils.updateDivider(list, this.dividerView);
      }

      TextView header;
      // In YEAR_LIST the year header is selected and medium. In CALENDAR the date header is. In
      // MONTH_LIST both headers are unselected and use the normal font.
      if (mode == DatePickerLayoutManager$Mode.YEAR_LIST) {
         flag = true;
      } else {
         flag = false;
      }

      header = this.yearView;
      Typeface typeface = this.normalFont;
      Typeface medium = this.mediumFont;
      header.setSelected(flag);
      if (mode == DatePickerLayoutManager$Mode.YEAR_LIST) {
         typeface = medium;
      }

      header.setTypeface(typeface);
      if (mode == DatePickerLayoutManager$Mode.CALENDAR) {
         flag = true;
      } else {
         flag = unselected;
      }

      header = this.dateView;
      typeface = this.normalFont;
      medium = this.mediumFont;
      header.setSelected(flag);
      if (mode == DatePickerLayoutManager$Mode.CALENDAR) {
         typeface = medium;
      }

      header.setTypeface(typeface);
      // Runs after every view is updated, and on each call even when the mode has not changed.
      this.modeCallback.onModeChanged();
   }

}
