/*
 * Checks that the generated data-binding mapper lists exactly one dependency, the base adapters'
 * DataBinderMapperImpl.
 */
package com.renbebex.blood.pressure.bmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBinderMapper;

import java.util.List;

import org.junit.Test;

public class DataBinderMapperImplTest {

    @Test
    public void theOnlyDependencyIsTheBaseAdaptersMapper() {
        List<DataBinderMapper> dependencies = new DataBinderMapperImpl().collectDependencies();
        assertEquals(1, dependencies.size());
        assertTrue(dependencies.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
