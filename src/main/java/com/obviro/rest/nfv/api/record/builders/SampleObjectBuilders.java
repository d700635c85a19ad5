/*
 * Supplies pre-filled builders for a VIM, an SDN controller and a VNFM instance. Each is seeded
 * with default-built Constraint objects, and the VIM also gets one default controller. Builders
 * are returned rather than built objects, so a caller can set further fields before calling build.
 */
package com.obviro.rest.nfv.api.record.builders;

import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.descriptor.Builders;
import com.obviro.rest.nfv.api.record.VimController;
import com.obviro.rest.nfv.api.sdn.builders.SdnControllerBuilder;
import com.obviro.rest.nfv.domain.record.VimControllerImpl;
import com.obviro.rest.nfv.domain.record.VimImpl;
import com.obviro.rest.nfv.domain.record.VnfmInstanceImpl;
import com.obviro.rest.nfv.domain.sdn.SdnControllerImpl;
import com.google.common.collect.Sets;

import java.util.Set;

public class SampleObjectBuilders {

    public static VimBuilder vim() {
        Set<Constraint> cSet = Sets.newHashSet();

        // Both constraints come from an unconfigured builder. A HashSet keeps only one of them if
        // Constraint's equals treats them as equal, so the set holds one or two entries.
        cSet.add(Builders.constraint().build());
        cSet.add(Builders.constraint().build());

        Set<VimController> controllers = Sets.newHashSet();

        // The controller is built straight from its builder with no fields set.
        controllers.add(VimControllerImpl.builder().build());

        return VimImpl.builder().constraints(cSet).controllers(controllers);

    }

    public static SdnControllerBuilder sdn() {
        Set<Constraint> cSet = Sets.newHashSet();

        cSet.add(Builders.constraint().build());
        cSet.add(Builders.constraint().build());

        return SdnControllerImpl.builder().constraints(cSet);

    }

    public static VnfmInstanceBuilder vnfm() {
        Set<Constraint> cSet = Sets.newHashSet();

        cSet.add(Builders.constraint().build());
        cSet.add(Builders.constraint().build());

        return VnfmInstanceImpl.builder().constraints(cSet);

    }

}
