/*
 * Pager adapter over two public lists the caller fills: fragments supplies the pages and their
 * count, titles supplies page titles turned into text by ResourcesHolder.getText.
 */
package com.syrovia.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class DzFragmentPagerAdapter extends FragmentPagerAdapter
{
    public List<Fragment> fragments;
    public List<Object>   titles;

    @Override
    public Fragment getItem(int position)
    {
        return fragments.get(position);
    }

    @Override
    public int getCount()
    {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // A null titles list or a position past its end yields a null title, so titles may be
        // shorter than fragments.
        return titles != null && position < titles.size() ? ResourcesHolder.getText(titles.get(position)) : null;
    }

    protected DzFragmentPagerAdapter(FragmentManager fm)
    {
        // The fragments list must be set before getCount() is used.
        super(fm);
    }
}
