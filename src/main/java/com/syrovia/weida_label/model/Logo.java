package com.syrovia.weida_label.model;

/**
 * Models of the logos.
 */
public class Logo
{
    /**
     * One logo of the logo list.
     */
    public static class LogoInfo extends Base
    {
        // The group the logo list shows it under.
        public String groupName;
        // The logo's name, under which its image is kept in the logo folder.
        public String logoName;
        // Bit 0 (flag 1): the logo is inserted with false as addControlAt's second argument.
        public int logoFlag;

        public boolean hasFlag(int flag)
        {
            // flag is a bit mask. For example, logoFlag 3 has flags 1 and 2, and logoFlag 2 fails
            // hasFlag(1).
            return (logoFlag & flag) != 0;
        }

        /**
         * The logo's name, which is what LogoControl.loadLogo loads.
         */
        @Override
        public String toString()
        {
            // The list shows and loads logos by this name, so a null logoName gives null here.
            return logoName;
        }
    }
}
