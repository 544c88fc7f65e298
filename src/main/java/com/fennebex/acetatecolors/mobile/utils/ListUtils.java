/*
 * Merges two lists of cart or product entities into one list, using a HashMap so each key appears
 * once; the returned order follows the map, not either input. mergeCartListsOnlyFromCar sums num
 * for entries sharing a key, while the other methods build the result from list2, taking num from
 * a matching list1 entry where one exists. Where num is changed on an existing entity, it is the
 * caller's own object, not a copy.
 */
package com.fennebex.acetatecolors.mobile.utils;

import cn.tellazo.fennebex.home.mode.entity.ProductBriefInfoEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartEntity;
import cn.tellazo.fennebex.mine.mode.entity.MyCartSampleEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 对象的拼接
 */
public class ListUtils {
    //只对购物车进行对象的拼接
    public static ArrayList<MyCartEntity> mergeCartListsOnlyFromCar(List<MyCartEntity> list1, List<MyCartEntity> list2) {
        // 1. 确保输入有效 若未传入则填充一个空
        if (list1 == null) {
            list1 = new ArrayList<>();
        }
        if (list2 == null) {
            list2 = new ArrayList<>();
        }

        // 2. 使用 HashMap 存储合并后的元素，以 id 为键
        Map<String, MyCartEntity> mergedMap = new HashMap<>();

        // 3. 遍历 list1，将元素添加到 Map 中
        for (MyCartEntity entity : list1) {
            // List1 entries sharing a key overwrite each other, so only the last survives and
            // their nums are not summed.
            mergedMap.put(getIDFromCarData(entity), entity);
        }

        // 4. 遍历 list2，处理重复的 id
        for (MyCartEntity entity : list2) {
            // A matching list2 entry adds its num onto the stored list1 object: num 2 in list1 and
            // 3 in list2 give one entry with num 5.
            if (mergedMap.containsKey(getIDFromCarData(entity))) {
                // 如果 id 已经存在,累加数量
                MyCartEntity existingEntity = mergedMap.get(getIDFromCarData(entity));
                existingEntity.num += entity.num;
            } else {
                // 如果 id 不存在，直接添加
                mergedMap.put(getIDFromCarData(entity), entity);
            }
        }

        // 5. 将 Map 中的元素转换为 ArrayList 并返回
        return new ArrayList<>(mergedMap.values());
    }

    //根据 group_type 获取购物车数据的标识
    private static String getIDFromCarData(MyCartEntity carData) {
        // Group_type "1" keys by goods_id, "2" by series_id, "3" by id; any other value yields "",
        // so all such entries share one key. A null group_type throws NullPointerException.
        if (carData.group_type.equals("1")) {
            return carData.goods_id;
        } else if (carData.group_type.equals("2")) {
            return carData.series_id;
        } else if (carData.group_type.equals("3")) {
            return carData.id;
        } else {
            return "";
        }
    }

    public static ArrayList<MyCartEntity> mergeCartLists(List<MyCartEntity> list1, List<MyCartEntity> list2) {
        // 1. 确保输入有效 若未传入则填充一个空
        if (list1 == null) {
            list1 = new ArrayList<>();
        }
        if (list2 == null) {
            list2 = new ArrayList<>();
        }

        // 2. 使用 HashMap 存储合并后的元素，以 id 为键
        Map<String, MyCartEntity> mergedMap = new HashMap<>();

        // 3. 遍历 list1，将元素添加到 Map 中
        for (MyCartEntity entity : list1) {
            mergedMap.put(entity.id, entity);
        }
        // Emptying the map here means list1 entries never reach the result; list1 is only
        // consulted for num below.
        mergedMap.clear();

        // 4. 遍历 list2，处理重复的 id
        for (MyCartEntity entity : list2) {//来自于本身的数据并且重新拼接
            for (MyCartEntity ex : list1) {
                String entity_id = entity.id;
                String ex_id = JMUtils.judgeIsEmpty(ex.id)?"":ex.id;
                String ex_goods_id = JMUtils.judgeIsEmpty(ex.goods_id)?"":ex.goods_id;
                // An entry with an empty id never matches and keeps its own num.
                if(JMUtils.judgeIsEmpty(entity_id))continue;
                // A list1 entry matches on either its id or its goods_id; break makes the first
                // match win.
                if(entity_id.equals(ex_id)||entity_id.equals(ex_goods_id)){
                    entity.num = ex.num;
                    break;
                }
            }
            // Duplicate ids in list2 leave only the last entry.
            mergedMap.put(entity.id, entity);
        }

        // 5. 将 Map 中的元素转换为 ArrayList 并返回
        return new ArrayList<>(mergedMap.values());
    }

    public static List<MyCartSampleEntity> mergeCartSampleEntityLists(List<MyCartSampleEntity> list1, List<MyCartSampleEntity> list2) {
        Map<String, MyCartSampleEntity> mergedMap = new HashMap<>();
        // If either list is null or empty, the other list instance itself is returned, or a new
        // empty list when both are.
        if(list1 == null || list1.size() <= 0){
            if (list2 == null || list2.size() <= 0) return new ArrayList<>();
            else return list2;
        }else{
            if (list2 == null || list2.size() <= 0) {
                if (list1 == null || list1.size() <= 0) return new ArrayList<>();
                else return list1;
            }
        }

        for (MyCartSampleEntity entity : list1) {
            mergedMap.put(JMUtils.judgeIsEmpty(entity.id)?entity.sample_series_id:entity.id, entity);
        }
        mergedMap.clear();

        for (MyCartSampleEntity entity : list2) {
            // 检查合并后的列表中是否存在相同的值
            for (MyCartSampleEntity ex : list1) {
                // Entries match only when both have equal non-empty ids, or both have equal
                // non-empty sample_series_id; e.g. empty ids but "s1" on both still match and copy
                // num.
                if ((JMUtils.judgeIsEmpty(entity.id) || JMUtils.judgeIsEmpty(ex.id) || !entity.id.equals(ex.id))
                        && (JMUtils.judgeIsEmpty(entity.sample_series_id) || JMUtils.judgeIsEmpty(ex.sample_series_id) || !entity.sample_series_id.equals(ex.sample_series_id))) {
                    continue;
                }

                entity.num = ex.num;
                break;
            }
            // 无 id 时以 sample_series_id 为键
            mergedMap.put(JMUtils.judgeIsEmpty(entity.id)?entity.sample_series_id:entity.id, entity);
        }
        return new ArrayList<>(mergedMap.values());
    }

    //进行ProductBriefInfoEntity对象的重构
    public static ArrayList<ProductBriefInfoEntity> mergeProductBriefInfoEntityLists(ArrayList<ProductBriefInfoEntity> list1, ArrayList<ProductBriefInfoEntity> list2) {
        // 1. 确保输入有效 若未传入则填充一个空
        if (list1 == null) {
            list1 = new ArrayList<>();
        }
        if (list2 == null) {
            list2 = new ArrayList<>();
        }

        // 2. 使用 HashMap 存储合并后的元素，以 id 为键
        Map<String, ProductBriefInfoEntity> mergedMap = new HashMap<>();

        // 3. 遍历 list1，将元素添加到 Map 中
        for (ProductBriefInfoEntity entity : list1) {
            mergedMap.put(entity.id, entity);
        }
        mergedMap.clear();

        // 4. 遍历 list2，处理重复的 id
        for (ProductBriefInfoEntity entity : list2) {
            for (ProductBriefInfoEntity ex : list1) {
                // Ids are compared exactly with no goods_id fallback; a null id on a list2 entry
                // throws NullPointerException.
                if (entity.id.equals(ex.id)) {//得到了最新的购物车数据
                    entity.num = ex.num;
                    break;
                }
            }
            mergedMap.put(entity.id, entity);
        }

        // 5. 将 Map 中的元素转换为 ArrayList 并返回
        return new ArrayList<>(mergedMap.values());
    }

    //进行ProductBriefInfoEntity对象的重构
    public static ArrayList<ProductBriefInfoEntity> mergeProductBriefInfoEntityLists2(ArrayList<ProductBriefInfoEntity> list1, ArrayList<MyCartEntity> list2) {
        // 1. 确保输入有效 若未传入则填充一个空
        if (list1 == null) {
            list1 = new ArrayList<>();
        }
        if (list2 == null) {
            list2 = new ArrayList<>();
        }

        // 2. 使用 HashMap 存储合并后的元素，以 id 为键
        Map<String, ProductBriefInfoEntity> mergedMap = new HashMap<>();

        // 3. 遍历 list1，将元素添加到 Map 中
        for (ProductBriefInfoEntity entity : list1) {
            mergedMap.put(entity.id, entity);
        }
        mergedMap.clear();

        // 4. 遍历 list2，处理重复的 id
        for (MyCartEntity entity : list2) {
            // With the map cleared, a hit means an earlier list2 entry with the same id, whose num
            // is added to the product already built.
            if (mergedMap.containsKey(entity.id)) {//存在与购物车则直接加数量即可
                ProductBriefInfoEntity exEntity = mergedMap.get(entity.id);
                exEntity.num += entity.num;
                continue;
            }
            //将购物车内容转换为产品
            ProductBriefInfoEntity index_entity = new ProductBriefInfoEntity();
            index_entity.id = entity.id;
            index_entity.goods_id = entity.goods_id;
            index_entity.thumbnail = entity.thumbnail;
            index_entity.image = entity.image;
            // Falls back to project_name only when series_name is null, not when it is empty.
            index_entity.name = entity.series_name==null?entity.project_name:entity.series_name;
            // Together with isSampleType = false, this marks every converted entry as a
            // non-sample.
            index_entity.is_sample = "0";
            index_entity.sample_type = entity.sample_type;
            index_entity.ring_material_type = entity.ring_material_type;
            index_entity.size = entity.size;
            int _num = entity.num;
            try {
                // Takes num from the first list1 product with the same id; with no match, get(0)
                // throws, the exception is printed, and the cart's own num stays, e.g. 4 remains
                // 4.
                List<ProductBriefInfoEntity> collectList = list1.stream().filter(produ -> produ.id.equals(entity.id)).collect(Collectors.toList());
                _num = collectList.get(0).num;
            } catch (Exception e) {
                e.printStackTrace();
            }
            index_entity.num = _num;
            index_entity.thickness = entity.thickness;
            index_entity.weight = entity.weight;
            index_entity.series_id = entity.series_id;
            index_entity.allGoodsimages = entity.allGoodsimages;
            index_entity.productNames = entity.product_numbers;
            index_entity.isSampleType = false;
            index_entity.series_name = entity.series_name;
            mergedMap.put(entity.id, index_entity);
        }

        // 5. 将 Map 中的元素转换为 ArrayList 并返回
        return new ArrayList<>(mergedMap.values());
    }

}
