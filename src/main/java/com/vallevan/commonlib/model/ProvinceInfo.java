package com.vallevan.commonlib.model;

import com.vallevan.commonlib.view.picker.IPickerViewData;

import java.util.List;

/**
 * One province of assets/province.json: its cities, each with its areas.
 */
public class ProvinceInfo implements IPickerViewData {

    private String name;
    /**
     * Cities in file order, each holding its area names as plain strings.
     */
    private List<City> cityList;

    public String getName() {
        return name;
    }

    public List<City> getCityList() {
        return cityList;
    }

    /**
     * The province name is the text of the picker's first column.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * A city of the province; its area names are bare strings with no further nesting.
     */
    public static class City {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
