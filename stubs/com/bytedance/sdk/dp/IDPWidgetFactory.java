// Stand-in for the Pangolin content SDK (com.bytedance.sdk.dp, not served): builds the widgets, each with a placeholder page naming what it stands for.
package com.bytedance.sdk.dp;

public class IDPWidgetFactory {
    static final IDPWidgetFactory INSTANCE = new IDPWidgetFactory();

    public IDPWidget createGrid(DPWidgetGridParams params) {
        return new Widget("grid video");
    }

    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new Widget("immersive video");
    }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new Widget("news tabs");
    }

    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new Widget("news " + params.channelCategory);
    }

    static class Widget implements IDPWidget {
        private final DPPlaceholderFragment fragment;

        Widget(String kind) {
            fragment = DPPlaceholderFragment.create(kind);
        }

        @Override
        public DPPlaceholderFragment getFragment() {
            return fragment;
        }

        @Override
        public void refresh() {
            fragment.refresh();
        }

        @Override
        public boolean canBackPress() {
            return true;
        }

        @Override
        public void destroy() {
        }
    }
}
