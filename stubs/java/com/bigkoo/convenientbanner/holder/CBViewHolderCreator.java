// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which is not served: makes the page holders.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
