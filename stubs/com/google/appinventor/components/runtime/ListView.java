// Stand-in for App Inventor's ListView: a list of texts; picking one sets Selection and raises AfterPicking.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import java.util.Arrays;

public class ListView extends AndroidViewComponent {
  private final ArrayAdapter<String> items;
  private String selection = "";

  public ListView(Form form) {
    super(form, new android.widget.ListView(form));
    items = new ArrayAdapter<String>(form, android.R.layout.simple_list_item_1) {
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        TextView item = (TextView) super.getView(position, convertView, parent);
        // Always white here; App Inventor's ListView takes this color from its TextColor property.
        item.setTextColor(Color.WHITE);
        return item;
      }
    };
    android.widget.ListView list = (android.widget.ListView) getView();
    list.setAdapter(items);
    // Sets only Selection; App Inventor's ListView also sets SelectionIndex.
    list.setOnItemClickListener((parent, view, position, id) -> {
      selection = items.getItem(position);
      AfterPicking();
    });
  }

  public void ElementsFromString(String elements) {
    items.clear();
    if (!elements.isEmpty()) {
      items.addAll(Arrays.asList(elements.split(",")));
    }
  }

  public String Selection() {
    return selection;
  }

  public void AfterPicking() {
    EventDispatcher.dispatchEvent(this, "AfterPicking");
  }
}
