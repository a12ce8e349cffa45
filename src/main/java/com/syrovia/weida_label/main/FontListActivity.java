/*
 * Shows the fonts known to FontManager grouped by group name, each row showing the font's status,
 * and, when opened with a result listener, lets an available font be picked and returned.
 * onPostCreate builds the list, registers a FontListHandler on FontManager.piFontChanged and
 * starts a version check; the handler either rebuilds the whole list or updates one row through
 * fontItems, which maps normalized font names to their rows. The title option button asks
 * FontManager to refresh its font information.
 */
package com.syrovia.weida_label.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.syrovia.common.Strings;
import com.syrovia.ui.resource.ResourceIds.StringRes;
import com.syrovia.view.DzActivity;
import com.syrovia.view.DzListViewActivity;
import com.syrovia.view.ListViewController;
import com.syrovia.view.menu.ItemsBuilder;
import com.syrovia.view.menu.MenuEntry;
import com.syrovia.weida_label.item.FontStatusItem;
import com.syrovia.weida_label.manager.FontManager;
import com.syrovia.weida_label.model.Font;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("HandlerLeak")
public class FontListActivity extends ListViewController implements AdapterView.OnItemClickListener {

   /**
    * Rebuilt on each refreshFontList; keys use Strings.normalize so status updates find rows by
    * the same normalized name.
    */
   protected final Map<String, FontStatusItem> fontItems = new HashMap<String, FontStatusItem>();

   /**
    * 打开Font列表程序
    *
    * @param parentActivity
    */
   public static void start(Context parentActivity, DzActivity.Listener listener) {
      FontListActivity activity = new FontListActivity(listener);
      DzListViewActivity.start(parentActivity, activity);
   }

   protected FontListActivity(DzActivity.Listener listener) {
      super(listener);
   }

   protected Handler fontHandler;

   @Override
   public void onPostCreate(DzActivity activity, Bundle savedInstanceState) {
      hostActivity.setTitle(StringRes.item_font_manager);
      hostActivity.setTitleOptionText(StringRes.str_refresh);
      // Row clicks are only wired when a result listener is present; onItemClick checks the same
      // condition.
      if (resultListener != null) listView.setOnItemClickListener(this);

      refreshFontList();

      fontHandler = new FontListHandler(this);
      FontManager.piFontChanged.addHandler(fontHandler);

      // Runs only after the handler is registered.
      FontManager.checkFontVersion(true);

      super.onPostCreate(activity, savedInstanceState);
   }

   @Override
   public void onPrevDestroy(DzActivity activity) {
      // The handler is removed before the superclass teardown runs.
      FontManager.piFontChanged.removeHandler(fontHandler);
      super.onPrevDestroy(activity);
   }

   @Override
   protected void onTitleOptionClick(View v) {
      super.onTitleOptionClick(v);
      FontManager.refreshFontInfos();
   }

   /**
    * Groups keep the order in which each group name first appears: fonts A in g1, B in g2 and C in
    * g1 give g1 with A and C, then g2 with B. endGroup waits until all fonts are placed because
    * one group's fonts may be spread over the list.
    */
   protected void refreshFontList() {
      // 清除原有数据
      fontItems.clear();

      // 获取所有字体信息项
      List<ItemsBuilder> itemsList = new ArrayList<ItemsBuilder>();
      Map<String, ItemsBuilder> itemsMap = new HashMap<String, ItemsBuilder>();
      for (Font.FontInfo fontInfo : FontManager.getFontInfos().items) {
         // The map key goes through Strings.safeString while the group header uses the raw name.
         String groupKey = Strings.safeString(fontInfo.groupName);
         ItemsBuilder items = itemsMap.get(groupKey);
         if (items == null) {
            items = new ItemsBuilder();
            items.beginGroup(fontInfo.groupName);
            itemsList.add(items);
            itemsMap.put(groupKey, items);
         }

         FontStatusItem item = new FontStatusItem(fontInfo.fontName);
         item.setStatus(FontManager.getFontStatus(fontInfo));
         // Two fonts with the same normalized name both get rows, but only the later one stays in
         // fontItems for status updates.
         fontItems.put(Strings.normalize(fontInfo.fontName), item);

         items.add(item);
      }

      List<MenuEntry> items = new ArrayList<MenuEntry>();
      for (ItemsBuilder item : itemsList) {
         item.endGroup();
         items.addAll(item.getItems());
      }

      setItems(items);
   }

   protected void updateFontStatus(FontManager.FontStatusInfo fontStatus) {
      String fontName = Strings.normalize(fontStatus.fontInfo.fontName);
      // A status for a font with no row is dropped.
      if (fontItems.containsKey(fontName)) fontItems.get(fontName).setStatus(fontStatus);
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      if (resultListener != null) {
         MenuEntry item = MenuEntry.fromView(view);
         if (item instanceof FontStatusItem) {
            FontManager.FontStatusInfo fontStatus = ((FontStatusItem) item).getStatus();
            // Only a font whose status is IsAvailable is returned; clicks on other rows leave the
            // list open.
            if (fontStatus != null && fontStatus.fontStatus == FontManager.FontStatus.IsAvailable) {
               hostActivity.finishOk(fontStatus.fontInfo);
               hostActivity.finish();
            }
         }
      }
   }
}
