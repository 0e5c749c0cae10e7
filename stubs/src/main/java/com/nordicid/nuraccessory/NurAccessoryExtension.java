// Stand-in for Nordic ID's NurAccessoryExtension: the accessory extension of the nuraccessory package.
package com.nordicid.nuraccessory;

import com.nordicid.nurapi.AccessoryExtension;
import com.nordicid.nurapi.NurApi;

public class NurAccessoryExtension extends AccessoryExtension {
    public NurAccessoryExtension(NurApi api) { super(api); }
}
