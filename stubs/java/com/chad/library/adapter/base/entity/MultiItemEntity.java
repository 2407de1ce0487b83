// Stand-in for BRVAH 2.x (com.chad.library.adapter.base), which is not served in the API the code
// calls: an item that names its own row type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
